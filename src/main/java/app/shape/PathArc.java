package app.shape;

/**
 * An arc of the oval inside left, top, right and bottom, from startAngle through sweepAngle degrees.
 */
public class PathArc {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public PathArc(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
