// Stand-in for the colour picker library's ColorPickerView: a hue and saturation disc. A touch picks
// the colour under the finger; the lightness slider sets its value.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.flask.colorpicker.slider.LightnessSlider;

public class ColorPickerView extends View {
    private final float[] hsv = {0f, 0f, 1f};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LightnessSlider lightnessSlider;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getSelectedColor() {
        return Color.HSVToColor(hsv);
    }

    /**
     * The callListeners argument is ignored here, whereas the library's picker calls its
     * colour-change listeners when it is true.
     */
    public void setColor(int color, boolean callListeners) {
        Color.colorToHSV(color, hsv);
        updateSlider();
    }

    public void setLightness(float lightness) {
        hsv[2] = lightness;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof LightnessSlider) {
                lightnessSlider = (LightnessSlider) parent.getChildAt(i);
                lightnessSlider.colorPicker = this;
                updateSlider();
            }
        }
    }

    private void updateSlider() {
        if (lightnessSlider != null) {
            lightnessSlider.color = getSelectedColor();
            lightnessSlider.lightness = hsv[2];
            if (lightnessSlider.getWidth() > 0) {
                lightnessSlider.drawGradient();
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy);
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{360f * i / 6, 1f, hsv[2]});
        }
        paint.setShader(new SweepGradient(cx, cy, hues, null));
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setShader(null);
        paint.setColor(getSelectedColor());
        canvas.drawCircle(cx, cy, radius / 3, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        hsv[0] = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        hsv[1] = radius > 0 ? Math.min(1f, (float) Math.hypot(dx, dy) / radius) : 0f;
        updateSlider();
        return true;
    }
}
