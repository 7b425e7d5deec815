// Stand-in for Material's MaterialButton (served only from Google Maven): a plain Button whose
// checked field is its checked state.
package com.google.android.material.button;

import android.content.Context;
import android.widget.Button;

public class MaterialButton extends Button {
    public boolean checked;

    public MaterialButton(Context context) {
        super(context);
    }
}
