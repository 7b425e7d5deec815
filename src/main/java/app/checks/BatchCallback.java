package app.checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality, as Kotlin's == compiles it.
 */
public final class BatchCallback {
    private BatchCallback() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
