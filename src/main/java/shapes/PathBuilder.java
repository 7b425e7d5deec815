package shapes;

/**
 * A path built of the points and arcs that corner and edge treatments add.
 */
public class PathBuilder {
}
