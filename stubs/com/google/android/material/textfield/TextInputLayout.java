// Stand-in for Material's TextInputLayout: a plain vertical LinearLayout around its field; OooOOOO
// is the frame that holds the field.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final FrameLayout OooOOOO;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        OooOOOO = new FrameLayout(context);
        addView(OooOOOO);
    }
}
