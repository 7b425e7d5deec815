package app.arch;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Small map helpers.
 */
public final class MapUtils {

    private MapUtils() {
    }

    /** A new mutable map holding the one entry. */
    public static HashMap mapOf(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** An unmodifiable copy, unaffected by later changes to the given map. */
    public static Map copyOf(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
