// Stand-in for the colour picker library's LightnessSlider: the project's own ColorSliderBase does
// the measuring, drawing and touch; this holds the colour (OooOo0O), its paints and the picker (OooOoO).
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import app.colorpicker.ColorSliderBase;

import com.flask.colorpicker.ColorPickerView;

public class LightnessSlider extends ColorSliderBase {
    public int OooOo0O = Color.WHITE;
    public final Paint OooOo0o = new Paint();
    public final Paint OooOo = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint OooOoO0 = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ColorPickerView OooOoO;

    public LightnessSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        lightness = 1f;
        OooOoO0.setColor(Color.BLACK);
    }
}
