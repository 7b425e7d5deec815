// Stand-in for Material's TabLayout: a horizontal LinearLayout whose child views are its tabs.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TabLayout extends LinearLayout {
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Tab getTabAt(int position) {
        return position >= 0 && position < getChildCount() ? new Tab(this, position) : null;
    }

    public void selectTab(Tab tab, boolean updateIndicator) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == tab.position);
        }
    }

    /** A tab: its position and the TabLayout it belongs to. */
    public static class Tab {
        public final TabLayout parent;
        public final int position;

        public Tab(TabLayout parent, int position) {
            this.parent = parent;
            this.position = position;
        }
    }
}
