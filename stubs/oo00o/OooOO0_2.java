// Stand-in for Material's TabLayout.Tab: its position and the TabLayout it belongs to (OooO0o).
package oo00o;

import com.google.android.material.tabs.TabLayout;

public class OooOO0_2 {
    public final TabLayout OooO0o;
    public final int position;

    public OooOO0_2(TabLayout parent, int position) {
        this.OooO0o = parent;
        this.position = position;
    }
}
