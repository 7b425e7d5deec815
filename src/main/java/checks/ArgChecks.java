package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Argument checks: a null argument fails with its parameter's name.
 */
public final class ArgChecks {
    public static void checkParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
