/*
 * Returns the height to use for the view: 0 when it is GONE, otherwise its measured height. The
 * enabled and margin fields are not read here.
 */
package app.util;

import android.view.View;
import android.widget.ScrollView;

public final class ViewHeightMeasurer {
    public View view;
    public boolean enabled;
    public int margin;

    public final int measureHeight() {
        View view = this.view;
        if (view.getVisibility() == View.GONE) {
            return 0;
        }
        if (view instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) view;
            // For example, padding 8 top and 8 bottom with a first child measuring 300 gives 316.
            return scrollView.getPaddingBottom() + scrollView.getPaddingTop() +
                    scrollView.getChildAt(0).getMeasuredHeight();
        }
        return view.getMeasuredHeight();
    }
}
