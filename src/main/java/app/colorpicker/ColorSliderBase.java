/*
 * Draws a color's value (brightness) gradient as a bar with a round cursor, and turns touches on
 * it into a value from 0 to 1 that is passed to a color picker. drawGradient sizes and allocates
 * the bitmaps and paints the bar. onSizeChanged clears the bar bitmap so it is rebuilt at the new
 * size. onDraw composes the bar and cursor into an offscreen bitmap laid out along the long axis,
 * rotating the canvas for vertical sliders. Drawing and touch handling cast the view to
 * LightnessSlider, so the runtime object must be one.
 */
package app.colorpicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.LightnessSlider;

abstract public class ColorSliderBase extends View {
    /**
     * Gradient strip, one padding shorter than the long axis at each end and barHeight tall; null
     * until drawGradient runs and again after a size change.
     */
    public Bitmap barBitmap;
    public int barHeight;
    /**
     * Cursor position from 0 to 1 along the bar, set from touches and clamped to that range.
     */
    public float lightness;
    public int circleRadius;
    public boolean showBorder;
    public int padding;
    public Canvas fullCanvas;
    public Bitmap fullBitmap;
    public Canvas barCanvas;
    /**
     * When true, drawing is rotated by -90 degrees and touches are read along y, with the top as
     * 1.
     */
    public boolean vertical;

    public ColorSliderBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void drawGradient() {
        circleRadius = getResources().getDimensionPixelSize(R.dimen.color_slider_radius);
        barHeight = getResources().getDimensionPixelSize(R.dimen.color_slider_height);
        // The bar is inset by one cursor radius at each end so the cursor fits inside the view at
        // either extreme.
        padding = circleRadius;
        if (barBitmap == null) {
            int width = vertical ? getHeight() : getWidth();
            int height = vertical ? getWidth() : getHeight();
            // For example, a width of 400 and a radius of 20 give a 360 px bar; the minimum of 1
            // keeps createBitmap from getting a zero width.
            barBitmap = Bitmap.createBitmap(Math.max(width - padding * 2, 1), barHeight, Bitmap.Config.ARGB_8888);
            barCanvas = new Canvas(barBitmap);
            // fullBitmap is recycled and reallocated only when its size no longer matches the
            // view.
            if (fullBitmap == null || fullBitmap.getWidth() != width || fullBitmap.getHeight() != height) {
                if (fullBitmap != null) fullBitmap.recycle();
                fullBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                fullCanvas = new Canvas(fullBitmap);
            }
        }

        // Bar: the slider's color drawn in steps from zero to full value
        Canvas canvas = barCanvas;
        LightnessSlider slider = (LightnessSlider) this;
        int barWidth = canvas.getWidth();
        int barCanvasHeight = canvas.getHeight();
        float[] hsv = new float[3];
        Color.colorToHSV(slider.color, hsv);
        // Bands are 2 px wide, or barWidth/256 on bars of 768 px or more; a 1000 px bar gives step
        // 3. Each band takes the value left/(barWidth-1), so the first band is black and
        // brightness rises linearly.
        int step = Math.max(2, barWidth / 256);
        int x = 0;
        while (x <= barWidth) {
            float left = x;
            hsv[2] = left / (barWidth - 1);
            slider.barPaint.setColor(Color.HSVToColor(hsv));
            x += step;
            canvas.drawRect(left, 0.0F, x, barCanvasHeight, slider.barPaint);
        }
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w;
        int h;
        // In both orientations h ends up as the long-axis length and w as the cross-axis length,
        // so the layout below is written once, horizontally.
        if (vertical) {
            h = getHeight();
            w = getWidth();
            // Together with the translate, this maps drawing x=0 to the bottom of the view and x=h
            // to the top.
            canvas.rotate(-90);
            canvas.translate(-h, 0);
        } else {
            w = getHeight();
            h = getWidth();
        }
        if (barBitmap == null || fullCanvas == null) return;

        fullCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // Centers the bar on the cross axis; for example, w=60 with a 20 px bar puts its top at
        // 20.
        fullCanvas.drawBitmap(barBitmap, padding, (w - barBitmap.getHeight()) / 2, null);

        // Maps lightness 0..1 onto r..h-r so the cursor never leaves the view; h=400, r=20 and
        // lightness 0.5 give cx=200.
        float cx = lightness * (h - circleRadius * 2) + circleRadius;
        float cy = w / 2.0f;

        // Cursor: the slider's color at the selected value, with an optional border
        LightnessSlider slider = (LightnessSlider) this;
        float[] hsv = new float[3];
        Color.colorToHSV(slider.color, hsv);
        hsv[2] = slider.lightness;
        Paint solid = slider.solid;
        solid.setColor(Color.HSVToColor(hsv));
        if (slider.showBorder) {
            // The full-radius border is drawn first, and the smaller fill then covers its center,
            // leaving a ring.
            fullCanvas.drawCircle(cx, cy, slider.circleRadius, slider.clearingStroke);
        }
        fullCanvas.drawCircle(cx, cy, slider.circleRadius * 0.75f, solid);

        canvas.drawBitmap(fullBitmap, 0, 0, null);

    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = 0;
        // All three modes take the offered size unchanged, so the view fills whatever its parent
        // offers.
        switch (MeasureSpec.getMode(widthMeasureSpec)) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                width = MeasureSpec.getSize(widthMeasureSpec);
                break;
        }
        int height = 0;
        switch (MeasureSpec.getMode(heightMeasureSpec)) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                height = MeasureSpec.getSize(heightMeasureSpec);
                break;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bar is made again at the new size.
        barBitmap = null;
        drawGradient();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (barBitmap != null) {
                    if (vertical) {
                        // Subtracting padding and dividing by the bar length gives 0..1. With
                        // padding 20 and a 360 px bar, x=200 gives 0.5; when vertical the result
                        // is inverted, so the top reads 1.
                        lightness = 1f - (event.getY() - padding) / barBitmap.getWidth();
                    } else {
                        lightness = (event.getX() - padding) / barBitmap.getWidth();
                    }
                    lightness = Math.max(0, Math.min(lightness, 1));
                    ColorPickerView colorPicker = ((LightnessSlider) this).colorPicker;
                    if (colorPicker != null) {
                        colorPicker.setLightness(lightness);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                float value = lightness;
                ColorPickerView picker = ((LightnessSlider) this).colorPicker;
                if (picker != null) {
                    picker.setLightness(value);
                }
                invalidate();
                return true;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }
}
