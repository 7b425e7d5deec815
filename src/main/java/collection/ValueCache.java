package collection;

import android.util.LruCache;

/**
 * A cache of at most maxSize values that drops the least recently used; create() fills a miss.
 */
public class ValueCache extends LruCache<Object, Object> {
    public ValueCache(int maxSize) {
        super(maxSize);
    }
}
