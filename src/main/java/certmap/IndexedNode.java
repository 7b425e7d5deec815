package certmap;

/**
 * A data node with the ordering (index) its query reads it by; null options mean key order.
 */
public final class IndexedNode {
    public final Node node;
    public final Object options;

    public IndexedNode(Node node, Object options) {
        this.node = node;
        this.options = options;
    }

    public static IndexedNode of(Node node) {
        return new IndexedNode(node, null);
    }
}
