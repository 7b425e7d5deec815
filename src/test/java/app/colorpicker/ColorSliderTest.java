/*
 * Drives the colour picker's lightness slider with touch events under Robolectric. The first test
 * opens the picker dialog from the main activity's colour button and presses the middle of the
 * slider's bar. It expects the picked colour's HSV value near 0.5, and then expects moves past
 * either end to clamp lightness to 0 and 1. The second test checks that laying the slider out
 * again at a new width rebuilds both of its bitmaps.
 */
package app.colorpicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.LightnessSlider;

import me.selrilor.esp.MainActivity;
import me.selrilor.esp.R;
import me.selrilor.esp.extend.StyledToggleButtonWDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ColorSliderTest {
    private static void touch(LightnessSlider slider, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Every event sits at half the slider's height, so only x varies between touches.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, slider.getHeight() / 2f, 0));
    }

    @Test
    public void lightnessSliderSetsThePickedColoursValue() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StyledToggleButtonWDrawable colour = activity.findViewById(R.id.overlay_color1);
        long now = SystemClock.uptimeMillis();
        // An up event just inside the button's right edge; the test relies on it opening the
        // picker dialog, which appears once the looper is idled.
        colour.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, colour.getWidth() - 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        LightnessSlider slider = picker.findViewById(R.id.lightnessSlider);
        ColorPickerView wheel = picker.findViewById(R.id.colorPicker);

        // The bar begins after the padding, so padding plus half the bar width is its middle,
        // which should give lightness 0.5.
        touch(slider, MotionEvent.ACTION_DOWN, slider.padding + slider.barBitmap.getWidth() / 2f);
        touch(slider, MotionEvent.ACTION_UP, 0);
        float[] hsv = new float[3];
        Color.colorToHSV(wheel.getSelectedColor(), hsv);
        // Index 2 of the HSV array is the value component; the 0.01 tolerance absorbs pixel
        // rounding.
        assertEquals(0.5f, hsv[2], 0.01f);

        // Touches past either end are clamped.
        touch(slider, MotionEvent.ACTION_MOVE, -100);
        assertEquals(0f, slider.lightness, 0f);
        touch(slider, MotionEvent.ACTION_MOVE, slider.getWidth() + 100);
        assertEquals(1f, slider.lightness, 0f);
    }

    @Test
    public void sliderResizedAfterLayoutRemakesItsBar() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context, new ColorSliderHost(context, null) {}.getContext());
        LightnessSlider slider = new LightnessSlider(context, null);
        slider.layout(0, 0, 200, 40);
        slider.layout(0, 0, 300, 40);
        // The bar spans the width less padding on both sides, 300 - 2 × padding for a width of
        // 300, while the full bitmap keeps all 300.
        assertEquals(300 - slider.padding * 2, slider.barBitmap.getWidth());
        assertEquals(300, slider.fullBitmap.getWidth());
    }
}
