// Stand-in for AndroidX ViewPager2: a FrameLayout that shows one child page at a time and tells its
// page-change listeners which page was selected. No swiping or animation.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import pager.PageChangeListener;

public class ViewPager2 extends FrameLayout {
    private final List<PageChangeListener> listeners = new ArrayList<>();
    private int currentItem;
    /** Whether the user may change pages. */
    public boolean mUserInputEnabled = true;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerOnPageChangeCallback(PageChangeListener listener) {
        listeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == item ? View.VISIBLE : View.GONE);
        }
        for (PageChangeListener listener : listeners) {
            listener.onPageSelected(item);
        }
    }

    /** No animation here, so smooth is ignored. */
    public void setCurrentItemInternal(int item, boolean smooth) {
        setCurrentItem(item);
    }
}
