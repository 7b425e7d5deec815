package res;

import android.util.TypedValue;

/**
 * One TypedValue a thread, reused by resource lookups.
 */
public final class TypedValueCache {
    public static final ThreadLocal<TypedValue> cache = new ThreadLocal<>();
}
