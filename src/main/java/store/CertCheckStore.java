package store;

import java.util.HashMap;

import checks.QueryParams;
import checks.QuerySpec;

import fetch.ServerCache;

import tree.CertTree;

/**
 * The listened locations of a database client: their views by location, the tags of non-default
 * queries, the local cache and writes, and the connection that starts and stops listens.
 */
public final class CertCheckStore {
    /** Starts and stops listens on the server. */
    public interface Listener {
        void execute(QuerySpec query, Tag tag, ListenContainer hash, ListenContainer onComplete);

        void stop(QuerySpec query, Tag tag);
    }

    public CertTree tree = CertTree.EMPTY;
    public final ServerCache fetcher;
    public final HashMap idByKey = new HashMap();
    public final HashMap keyById = new HashMap();
    public long nextId = 1L;
    public final WriteTree cache = new WriteTree();
    public final Listener executor;

    public CertCheckStore(ServerCache fetcher, Listener executor) {
        this.fetcher = fetcher;
        this.executor = executor;
    }

    /** The query's tag, or null for a query with none. */
    public Tag idFor(QuerySpec key) {
        return (Tag) this.idByKey.get(key);
    }

    /** A query that loads all data is listened for as the default query at its location. */
    public static QuerySpec normalize(QuerySpec key) {
        return key.status.isReady() && !key.status.isDefault() ? new QuerySpec(key.path, QueryParams.DEFAULT) : key;
    }
}
