package pager;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds a pager for its accessibility actions.
 */
public class PagerHolder {
    public final ViewPager2 viewPager;

    public PagerHolder(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
