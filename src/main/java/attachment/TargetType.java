package attachment;

/**
 * The key of a child in a tree.
 */
public interface TargetType {
}
