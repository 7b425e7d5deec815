package auth;

import java.util.HashMap;

/**
 * The loading tasks by cache key; reading {@link #entries} loads the class.
 */
public final class StreamRegistry {
    public static final HashMap entries = new HashMap();

    private StreamRegistry() {
    }
}
