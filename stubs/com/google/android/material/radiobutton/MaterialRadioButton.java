// Stand-in for Material's MaterialRadioButton: a plain RadioButton.
package com.google.android.material.radiobutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class MaterialRadioButton extends RadioButton {
    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
