// Stand-in for the colour picker library's LightnessSlider: the project's own ColorSliderBase does
// the measuring, drawing and touch; this holds the colour, its paints and the picker.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import app.colorpicker.ColorSliderBase;

import com.flask.colorpicker.ColorPickerView;

public class LightnessSlider extends ColorSliderBase {
    public int color = Color.WHITE;
    public final Paint barPaint = new Paint();
    public final Paint solid = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint clearingStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ColorPickerView colorPicker;

    public LightnessSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        lightness = 1f;
        clearingStroke.setColor(Color.BLACK);
    }
}
