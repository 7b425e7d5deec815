package app.shape;

/**
 * Marks an arc of the outline, for what is drawn along it later (such as its shadow).
 */
public class ArcMarker {
    public final PathArc arc;

    public ArcMarker(PathArc arc) {
        this.arc = arc;
    }
}
