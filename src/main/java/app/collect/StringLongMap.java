package app.collect;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * A map keyed by strings, kept in the order the keys were first put.
 */
public class StringLongMap<K, V> extends LinkedHashMap<K, V> implements ConsentMap<K, V> {
    /** The keys as a MapKeySet view. */
    @Override
    public Set<K> keySet() {
        return new MapKeySet<>(super.keySet());
    }
}
