package store;

import java.util.HashMap;

import certmap.Node;

import checks.CertCheckEntry;
import checks.QuerySpec;

import fetch.ServerCache;

/**
 * The views of the queries at one location, keyed by what they read.
 */
public final class CertNodeValue {
    public final HashMap children = new HashMap();
    public final ServerCache fetcher;

    public CertNodeValue(ServerCache fetcher) {
        this.fetcher = fetcher;
    }

    /** The complete server data at the path below this location, or null when no view has it. */
    public Node lookup(Path path) {
        for (Object view : this.children.values()) {
            CertCheckEntry entry = (CertCheckEntry) view;
            if (entry.key.status.isReady() && entry.task.server.resolved) {
                return entry.task.server.entries().at(path);
            }
        }
        return null;
    }

    /** Whether a view here loads all the data at the location. */
    public boolean hasValue() {
        for (Object view : this.children.values()) {
            if (((CertCheckEntry) view).key.status.isReady()) {
                return true;
            }
        }
        return false;
    }

    /** The query's view; a query that loads all data is served by any view that does. */
    public CertCheckEntry getEntry(QuerySpec key) {
        if (!key.status.isReady()) {
            return (CertCheckEntry) this.children.get(key.status);
        }
        for (Object view : this.children.values()) {
            if (((CertCheckEntry) view).key.status.isReady()) {
                return (CertCheckEntry) view;
            }
        }
        return null;
    }
}
