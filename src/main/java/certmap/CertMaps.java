package certmap;

/**
 * Shared data nodes.
 */
public final class CertMaps {
    /** The node with no value and no children. */
    public static final Node EMPTY = new Node(null);

    private CertMaps() {
    }
}
