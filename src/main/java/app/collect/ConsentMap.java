package app.collect;

import java.util.Map;

/**
 * A map as the measurement code holds it; StringLongMap is one.
 */
public interface ConsentMap<K, V> extends Map<K, V> {
}
