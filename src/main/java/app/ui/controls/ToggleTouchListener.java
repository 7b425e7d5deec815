package app.ui.controls;

import android.view.MotionEvent;
import android.view.View;

import me.selrilor.esp.MainActivity;
import me.selrilor.esp.extend.StyledToggleButtonWDrawable;

import app.codec.CompatUtils;

/**
 * A touch on a colour toggle's right end, a square as tall as the button, opens its colour picker;
 * the colour picked is stored when the picker closes. Other touches are left to the click.
 */
public final class ToggleTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getX() < view.getWidth() - view.getHeight()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            StyledToggleButtonWDrawable button = (StyledToggleButtonWDrawable) view;
            button.picker.setOnDismissListener(dialog -> {
                String name = button.getResources().getResourceEntryName(button.getId());
                MainActivity.setIntPref(MainActivity.activity, CompatUtils.xorToString(new byte[]{}, new byte[]{}), CompatUtils.xorToString(new byte[]{}, new byte[]{}) + name, button.colorPicker.getSelectedColor());
                button.updateState();
            });
            button.picker.show();
        }
        return true;
    }
}
