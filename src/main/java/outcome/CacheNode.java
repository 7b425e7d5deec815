package outcome;

import certmap.Node;
import certmap.IndexedNode;

/**
 * Cached data for a view: the node, whether it is complete (resolved), and whether it holds only
 * a filtered part of the location.
 */
public final class CacheNode {
    public final IndexedNode value;
    public final boolean resolved;
    public final boolean filtered;

    public CacheNode(IndexedNode value, boolean resolved, boolean filtered) {
        this.value = value;
        this.resolved = resolved;
        this.filtered = filtered;
    }

    /** The cached node; iterating it gives its children. */
    public Node entries() {
        return this.value.node;
    }
}
