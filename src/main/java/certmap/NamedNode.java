package certmap;

/**
 * One child of a data node: its key and its node.
 */
public final class NamedNode {
    public final ChildKey key;
    public final Node value;

    public NamedNode(ChildKey key, Node value) {
        this.key = key;
        this.value = value;
    }
}
