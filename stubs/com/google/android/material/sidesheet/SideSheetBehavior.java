// Stand-in for Material's SideSheetBehavior: its drag helper (OooO), its state (OooO0oo, 2 while
// settling) and OooOOo, which sets the state once settling ends.
package com.google.android.material.sidesheet;

import drag.DragHelper;

public class SideSheetBehavior {
    public DragHelper OooO;
    public int OooO0oo;

    public void OooOOo(int state) {
        OooO0oo = state;
    }
}
