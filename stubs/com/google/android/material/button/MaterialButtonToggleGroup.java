// Stand-in for Material's MaterialButtonToggleGroup (served only from Google Maven): a plain
// LinearLayout holding the buttons.
package com.google.android.material.button;

import android.content.Context;
import android.widget.LinearLayout;

public class MaterialButtonToggleGroup extends LinearLayout {
    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }
}
