// Stand-in for a merged click-listener lambda of the Material library; kind 5 is the colour toggle's
// click, which flips its checked state.
package com.google.android.material.datepicker;

import android.view.View;

import me.selrilor.esp.extend.StyledToggleButtonWDrawable;

public final class Oooo000_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public Oooo000_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            StyledToggleButtonWDrawable button = (StyledToggleButtonWDrawable) target;
            button.setChecked(!button.checked);
        }
    }
}
