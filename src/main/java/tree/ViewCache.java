package tree;

import outcome.CacheNode;

/**
 * A view's two caches: what its listeners were shown (pending) and what the server holds.
 */
public final class ViewCache {
    public final CacheNode pending;
    public final CacheNode server;
    public final int kind;

    public ViewCache(CacheNode pending, CacheNode server, int kind) {
        this.pending = pending;
        this.server = server;
        this.kind = kind;
    }
}
