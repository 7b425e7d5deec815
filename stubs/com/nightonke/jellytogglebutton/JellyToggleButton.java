// Stand-in for JellyToggleButton: a plain CompoundButton switch without the jelly animation.
package com.nightonke.jellytogglebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class JellyToggleButton extends Switch {
    public JellyToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
