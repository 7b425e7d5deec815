package app.shape;

/**
 * An edge drawn as a straight line, the default for each side of a shape.
 */
public class FlatEdgeTreatment {
}
