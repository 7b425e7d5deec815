package app.collect;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The keys of a StringLongMap, backed by the map: removing a key here removes its entry.
 */
public final class MapKeySet<E> extends AbstractSet<E> {
    private final Set<E> keys;

    public MapKeySet(Set<E> keys) {
        this.keys = keys;
    }

    @Override
    public Iterator<E> iterator() {
        return keys.iterator();
    }

    @Override
    public int size() {
        return keys.size();
    }

    @Override
    public boolean contains(Object key) {
        return keys.contains(key);
    }

    @Override
    public boolean remove(Object key) {
        return keys.remove(key);
    }
}
