package app.shape;

import java.util.ArrayList;
import java.util.List;

/**
 * The outline that corner treatments add to: its arcs, a marker for each, and where and at what
 * angle the outline ends.
 */
public class ShapePath {
    public final List<PathArc> arcs = new ArrayList<>();
    public final List<ArcMarker> marks = new ArrayList<>();
    public float endAngle;
    public float endX;
    public float endY;

    /** Starts the outline afresh at (0, startY), ending at endAngle, with no arcs. */
    public void addArc(float startY, float startAngle, float endAngle) {
        arcs.clear();
        marks.clear();
        this.endX = 0.0F;
        this.endY = startY;
        this.endAngle = endAngle;
    }

    /** Turns the outline's end to the angle that the next arc starts at. */
    public void addMark(float angle) {
        this.endAngle = angle;
    }
}
