package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks: a null parameter fails with its name.
 */
public final class NullChecks {
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
