package metadata;

import java.util.HashMap;
import java.util.Map;

/**
 * Custom key-value pairs; callers lock the store while they read or change {@link #values}.
 */
public final class KeyValueStore {
    public final Map values = new HashMap();
}
