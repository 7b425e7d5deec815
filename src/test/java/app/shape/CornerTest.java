/*
 * Checks that a relative corner size takes a fraction of the shorter side of its bounds, and that
 * a rounded corner treatment adds one quarter-circle arc to a shape path, leaving the path's end
 * point and angle at the arc's end.
 */
package app.shape;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CornerTest {
    @Test
    public void cornerIsAFractionOfTheShorterSide() {
        CornerSize half = new RelativeCornerSize(0.5f);
        // 0.5 of the shorter side, 40, is 20, whether that side is the height or the width.
        assertEquals(20f, half.getCornerSize(new RectF(0, 0, 100, 40)), 0f);
        assertEquals(20f, half.getCornerSize(new RectF(0, 0, 40, 100)), 0f);
    }

    @Test
    public void roundedCornerIsAQuarterCircleOfTheScaledRadius() {
        ShapePath path = new ShapePath();
        // Interpolation 0.5 times size 8 gives radius 4, so the arc's bounding box reaches 8 on
        // the right.
        new RoundedCornerTreatment().onPointAdded(0.5f, 8f, path);
        assertEquals(1, path.arcs.size());
        PathArc arc = path.arcs.get(0);
        assertEquals(8f, arc.right, 0f);
        assertEquals(180f, arc.startAngle, 0f);
        assertEquals(90f, arc.sweepAngle, 0f);
        assertEquals(arc, path.marks.get(0).arc);
        // Starting at 180 and sweeping 90 ends at 270, the top of the circle, which puts the end
        // point at (4, 0).
        assertEquals(270f, path.endAngle, 0f);
        assertEquals(4f, path.endX, 1e-4f);
        assertEquals(0f, path.endY, 1e-4f);
    }
}
