package certmap;

/**
 * One child of a data node: its key and its node.
 */
public final class CertMapEntry {
    public final CertMapKey key;
    public final Node value;

    public CertMapEntry(CertMapKey key, Node value) {
        this.key = key;
        this.value = value;
    }
}
