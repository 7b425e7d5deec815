package certmap;

/**
 * A data node with the ordering (index) its query reads it by; null options mean key order.
 */
public final class CertMapValue {
    public final Node node;
    public final Object options;

    public CertMapValue(Node node, Object options) {
        this.node = node;
        this.options = options;
    }

    public static CertMapValue of(Node node) {
        return new CertMapValue(node, null);
    }
}
