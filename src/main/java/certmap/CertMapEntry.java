package certmap;

/**
 * One child of a data node: its key and its node.
 */
public final class CertMapEntry {
    public final ChildKey key;
    public final Node value;

    public CertMapEntry(ChildKey key, Node value) {
        this.key = key;
        this.value = value;
    }
}
