package cache;

import java.io.File;

import pages.PageClickListener;

import tasks.DiskCacheWriter;

/**
 * A disk cache: the file stored under a key, storing through a writer, and the factory form that
 * builds the cache.
 */
public interface ActivityContract {
    File getCacheFile(CacheKey key);

    void reportResult(CacheKey key, DiskCacheWriter writer);

    PageClickListener createEncoder();
}
