package pages;

import certmap.Node;

import store.WriteTree;
import store.Path;

/**
 * The local writes as seen from one location: lays them over the server's data there.
 */
public final class ThirdPageFragment {
    public final Path path;
    public final WriteTree cache;
    public final int kind;

    public ThirdPageFragment(Path path, WriteTree cache, int kind) {
        this.path = path;
        this.cache = cache;
        this.kind = kind;
    }

    /** The complete data to show: written data, else the complete server data with writes laid over; null when neither. */
    public Node resolveCert(Node completeServerData) {
        Node written = this.cache.shadowing(this.path);
        if (written != null) {
            return written;
        }
        return completeServerData == null ? null : this.cache.applyBelow(this.path, completeServerData);
    }

    /** The children known so far, with the writes laid over them. */
    public Node resolveDefault(Node knownData) {
        Node written = this.cache.shadowing(this.path);
        return written != null ? written : this.cache.applyBelow(this.path, knownData);
    }
}
