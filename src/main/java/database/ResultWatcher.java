package database;

import keys.KeyProvider;

/**
 * Hears each keyed value that is put.
 */
public interface ResultWatcher {
    Object putValue(KeyProvider key, Object value, Object previous);
}
