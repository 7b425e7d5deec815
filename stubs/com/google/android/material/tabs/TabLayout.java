// Stand-in for Material's TabLayout: a horizontal LinearLayout whose child views are its tabs.
// OooO0oo is getTabAt, OooOO0O is selectTab.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import oo00o.OooOO0_2;

public class TabLayout extends LinearLayout {
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OooOO0_2 OooO0oo(int position) {
        return position >= 0 && position < getChildCount() ? new OooOO0_2(this, position) : null;
    }

    public void OooOO0O(OooOO0_2 tab, boolean updateIndicator) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == tab.position);
        }
    }
}
