package app.shape;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RelativeCornerSizeTest {
    @Test
    public void cornerIsAFractionOfTheShorterSide() {
        CornerSize half = new RelativeCornerSize(0.5f);
        assertEquals(20f, half.getCornerSize(new RectF(0, 0, 100, 40)), 0f);
        assertEquals(20f, half.getCornerSize(new RectF(0, 0, 40, 100)), 0f);
    }
}
