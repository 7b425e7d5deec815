package storage;

/**
 * Replaces a store's data when the stored file can't be read.
 */
public interface CorruptionHandler {
}
