package tasks;

/**
 * Writes one cache entry to the file the disk cache gives it.
 */
public interface DiskCacheWriter {
}
