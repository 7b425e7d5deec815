package me.selrilor.esp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.viewpager2.widget.ViewPager2;

import com.flask.colorpicker.ColorPickerView;

import me.selrilor.esp.extend.StyledToggleButton;
import me.selrilor.esp.extend.StyledToggleButtonWDrawable;
import me.selrilor.esp.ipc.NativeLN;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.ui.OverlayWindows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    private static void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static java.util.List<View> windowViews() {
        return ((ShadowWindowManagerImpl) Shadow.extract(OverlayWindows.windowManager)).getViews();
    }

    @Test
    public void startShowsThePanelsInThePager() {
        assertEquals(activity, MainActivity.activity);
        ViewPager2 pager = activity.findViewById(R.id.pager);
        assertEquals(6, pager.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.overlay_color1).getVisibility());
        assertEquals(R.id.overlay_toggle, ((RadioGroup) activity.findViewById(R.id.pager_tabs)).getCheckedRadioButtonId());
    }

    @Test
    public void tabsAndPagesFollowEachOther() {
        ViewPager2 pager = activity.findViewById(R.id.pager);
        activity.findViewById(R.id.trigger1_toggle).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.esp_esp_box).isShown());
        pager.setCurrentItem(3);
        assertEquals(R.id.trigger2_toggle, ((RadioGroup) activity.findViewById(R.id.pager_tabs)).getCheckedRadioButtonId());
    }

    @Test
    public void overlayToggleAddsAndRemovesTheIcons() {
        ToggleButton toggle = activity.findViewById(R.id.settings_toggle_button);
        toggle.performClick();
        assertEquals(1, OverlayWindows.bottomLayout.getChildCount());
        assertTrue(windowViews().contains(OverlayWindows.infoLayout));
        toggle.performClick();
        assertEquals(0, OverlayWindows.infoLayout.getChildCount());
        assertTrue(!windowViews().contains(OverlayWindows.infoLayout));
    }

    @Test
    public void draggingAnIconMovesItAndHandsThePositionOn() {
        activity.findViewById(R.id.settings_toggle_button).performClick();
        View icon = OverlayWindows.bottomLayout.getChildAt(0);
        icon.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10));
        icon.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 60, 90));
        int stored = MainActivity.prefs.getInt("", -1);
        assertEquals(24 + 50, stored);
        assertEquals(Integer.valueOf(stored), NativeLN.triggerPositions.get(1));
        assertEquals("Trigger position: 74, 74", ((TextView) activity.findViewById(R.id.settings_text_view11)).getText().toString());
    }

    @Test
    public void espTogglesAndSeekBarsAreStoredAndHandedOn() {
        StyledToggleButton espBox = activity.findViewById(R.id.esp_esp_box);
        espBox.performClick();
        assertTrue(MainActivity.getBooleanPref(activity, "", "esp_esp_box"));
        assertEquals(Boolean.TRUE, NativeLN.espValues.get(0));
        SeekBar refreshRate = activity.findViewById(R.id.esp_tv_refreshrate);
        refreshRate.setProgress(42);
        assertEquals(42, MainActivity.prefs.getInt("esp_tv_refreshrate", 0));
        assertEquals(Integer.valueOf(42), NativeLN.intValues.get(0));
    }

    @Test
    public void pickingAColourStoresItAndHandsItOn() {
        StyledToggleButtonWDrawable colour = activity.findViewById(R.id.overlay_color1);
        colour.performClick();
        float end = colour.getWidth() - 1;
        colour.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, end, 1));
        colour.dispatchTouchEvent(event(MotionEvent.ACTION_UP, end, 1));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        idleMainLooper();
        ColorPickerView wheel = picker.findViewById(R.id.colorPicker);
        wheel.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, wheel.getWidth() - 1, wheel.getHeight() / 2f));
        picker.dismiss();
        idleMainLooper();
        int picked = wheel.getSelectedColor();
        assertEquals(picked, MainActivity.getIntPref(0, activity, "", "overlay_color1"));
        assertEquals(Integer.valueOf(picked), NativeLN.colorValues.get(0));
        assertTrue(picked != Color.WHITE);
    }
}
