package app.preferences;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A settings map that can be edited until it is frozen, as it is once stored.
 */
public final class ConfigMap {
    public final Map<ConfigKey, Object> entries;
    private boolean frozen;

    public ConfigMap(Map<ConfigKey, Object> entries) {
        this.entries = new LinkedHashMap<>(entries);
    }

    public Object get(ConfigKey key) {
        return entries.get(key);
    }

    public void put(ConfigKey key, Object value) {
        ensureMutable();
        entries.put(key, value);
    }

    /** Throws once the map is frozen. */
    public void ensureMutable() {
        if (frozen) {
            throw new IllegalStateException("The settings map is frozen once stored");
        }
    }

    public void freeze() {
        frozen = true;
    }
}
