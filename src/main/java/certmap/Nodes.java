package certmap;

/**
 * Shared data nodes.
 */
public final class Nodes {
    /** The node with no value and no children. */
    public static final Node EMPTY = new Node(null);

    private Nodes() {
    }
}
