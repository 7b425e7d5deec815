package fetch;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import certmap.Node;
import certmap.IndexedNode;

import checks.QuerySpec;

import outcome.CacheNode;

import store.Path;

/**
 * The local cache of server data: the cached tree and the locations whose data it holds in full.
 * It notes which queries are active and which child keys each tracks.
 */
public final class ServerCache {
    public final Node cached;
    public final Set<Path> complete;
    public final Set<QuerySpec> active = new HashSet<>();
    public final HashMap<QuerySpec, Set> trackedKeys = new HashMap<>();

    public ServerCache(Node cached, Set<Path> complete) {
        this.cached = cached;
        this.complete = complete;
    }

    public void register(QuerySpec key) {
        this.active.add(key);
    }

    /** The cached data at the query's location; complete when the location was cached in full. */
    public CacheNode fetch(QuerySpec key) {
        Node node = this.cached.at(key.path);
        boolean full = key.status.isReady() && this.complete.contains(key.path);
        return new CacheNode(new IndexedNode(node, key.status.options), full, !key.status.isReady());
    }

    public void addKeys(QuerySpec key, Set keys) {
        this.trackedKeys.put(key, keys);
    }
}
