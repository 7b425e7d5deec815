/*
 * Checks ViewHeightMeasurer: a plain view reports its measured height, a GONE view reports 0, and
 * a ScrollView reports its content's height plus its own vertical padding rather than its own
 * measured height.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ScrollView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewHeightMeasurerTest {
    /**
     * Measures the view at exactly 50 by the given height before handing it to the measurer, which
     * reads that result.
     */
    private static int measured(View view, int height) {
        view.measure(MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        ViewHeightMeasurer measurer = new ViewHeightMeasurer();
        measurer.view = view;
        return measurer.measureHeight();
    }

    @Test
    public void goneCountsNothingAndAScrollViewCountsItsContent() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(120, measured(new View(context), 120));
        View gone = new View(context);
        gone.setVisibility(View.GONE);
        // GONE counts as 0 even though the view was measured at 120.
        assertEquals(0, measured(gone, 120));

        ScrollView scroll = new ScrollView(context);
        scroll.setPadding(0, 8, 0, 8);
        View content = new View(context);
        scroll.addView(content);
        // Only the child is measured, so the scroll view's own measured height plays no part.
        content.measure(MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY));
        ViewHeightMeasurer measurer = new ViewHeightMeasurer();
        measurer.view = scroll;
        // 300 of content plus 8 top and 8 bottom padding gives 316.
        assertEquals(316, measurer.measureHeight());
    }
}
