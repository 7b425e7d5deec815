package checks;

import certmap.ChildKey;
import certmap.IndexedNode;

/**
 * One change seen by a listener: its type (1 child removed, 2 child added, 3 child moved, 4 child
 * changed, 5 value), the new data, the child's key (for child changes) and the old data.
 */
public final class Change {
    public final int type;
    public final IndexedNode value;
    public final ChildKey key;
    public final IndexedNode old;

    public Change(int type, IndexedNode value, ChildKey key, IndexedNode old) {
        this.type = type;
        this.value = value;
        this.key = key;
        this.old = old;
    }

    @Override
    public String toString() {
        return this.type + (this.key == null ? "" : " " + this.key) + " " + this.value.node;
    }
}
