package owners;

/**
 * Owns a view tree; set on its root view under a tag.
 */
public interface TreeOwner {
}
