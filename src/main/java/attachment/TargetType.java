package attachment;

/**
 * The key of a child in a tree.
 */
public interface TargetType {
    /** The child a node keeps its own metadata under; a write to it counts as one to the node. */
    TargetType NESTED = certmap.ChildKey.of(".priority");
}
