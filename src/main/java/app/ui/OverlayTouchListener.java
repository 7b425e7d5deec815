package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import me.selrilor.esp.MainActivity;
import me.selrilor.esp.R;
import me.selrilor.esp.ipc.NativeLN;

import app.codec.CompatUtils;

import app.panel.SettingsPanelBinding;

public final class OverlayTouchListener implements View.OnTouchListener {

    // 0 drags the bottom overlay, any other value drags the info overlay
    public final int kind;
    public int startX, startY;
    public final int xOffset, yOffset;
    public float startRawX, startRawY;
    public final SettingsPanelBinding panel;
    public final WindowManager.LayoutParams layoutParams;
    public final GestureDetector gestureDetector = new GestureDetector(MainActivity.appContext, new SingleTapListener());

    public OverlayTouchListener(WindowManager.LayoutParams layoutParams, int xOffset, int yOffset, SettingsPanelBinding panel, int kind) {
        switch (this.kind = kind) {
            default -> {
                this.panel = panel;
                this.xOffset = xOffset;
                this.yOffset = yOffset;
                this.layoutParams = layoutParams;
            }
            case 1 -> {
                this.panel = panel;
                this.xOffset = xOffset;
                this.yOffset = yOffset;
                this.layoutParams = layoutParams;
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0 -> {
                if (gestureDetector.onTouchEvent(event))
                    v.performClick();
                else {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN -> {
                            startX = layoutParams.x;
                            startY = layoutParams.y;
                            startRawX = event.getRawX();
                            startRawY = event.getRawY();
                        }

                        case MotionEvent.ACTION_MOVE -> {
                            OverlayWindows.bottomLayout.setAlpha(0.5F);
                            int newX = startX + (int) (event.getRawX() - startRawX);
                            int newY = startY + (int) (event.getRawY() - startRawY);
                            layoutParams.x = newX;
                            layoutParams.y = newY;
                            OverlayWindows.windowManager.updateViewLayout(OverlayWindows.bottomLayout, layoutParams);
                            MainActivity.prefs.edit().putInt(CompatUtils.xorToString(new byte[]{}, new byte[]{}), newX).apply();
                            MainActivity.prefs.edit().putInt(CompatUtils.xorToString(new byte[]{}, new byte[]{}), newY).apply();
                            MainActivity.prefs.edit().putInt(CompatUtils.xorToString(new byte[]{}, new byte[]{}), yOffset + newY).apply();
                            MainActivity.prefs.edit().putInt(CompatUtils.xorToString(new byte[]{}, new byte[]{}), xOffset + newX).apply();
                            panel.textView11.setText(String.format(MainActivity.appContext.getString(R.string.trigger_two_position), String.valueOf(MainActivity.prefs.getInt(CompatUtils.xorToString(new byte[]{}, new byte[]{}), 0)), String.valueOf(MainActivity.prefs.getInt(CompatUtils.xorToString(new byte[]{}, new byte[]{}), 0))));
                            NativeLN.setTriggerPos(0, MainActivity.prefs.getInt(CompatUtils.xorToString(new byte[]{}, new byte[]{}), 0));
                            NativeLN.setTriggerPos(1, MainActivity.prefs.getInt(CompatUtils.xorToString(new byte[]{}, new byte[]{}), 0));
                        }

                        default -> {
                            OverlayWindows.bottomLayout.setAlpha(1.F);
                            return false;
                        }
                    }
                }
                return true;
            }
            default -> {
                if (gestureDetector.onTouchEvent(event))
                    v.performClick();
                else {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN -> {
                            startX = layoutParams.x;
                            startY = layoutParams.y;
                            startRawX = event.getRawX();
                            startRawY = event.getRawY();
                        }

                        case MotionEvent.ACTION_MOVE -> {
                            OverlayWindows.infoLayout.setAlpha(0.5F);
                            int newX = startX + (int) (event.getRawX() - startRawX);
                            int newY = startY + (int) (event.getRawY() - startRawY);
                            layoutParams.x = newX;
                            layoutParams.y = newY;
                            OverlayWindows.windowManager.updateViewLayout(OverlayWindows.infoLayout, layoutParams);
                            MainActivity.prefs.edit().putInt(CompatUtils.xorToString(new byte[]{}, new byte[]{}), newX).apply();
                            MainActivity.prefs.edit().putInt(CompatUtils.xorToString(new byte[]{}, new byte[]{}), newY).apply();
                            MainActivity.prefs.edit().putInt(CompatUtils.xorToString(new byte[]{}, new byte[]{}), yOffset + newY).apply();
                            MainActivity.prefs.edit().putInt(CompatUtils.xorToString(new byte[]{}, new byte[]{}), xOffset + newX).apply();
                            panel.textView12.setText(String.format(MainActivity.appContext.getString(R.string.trigger_four_position), String.valueOf(MainActivity.prefs.getInt(CompatUtils.xorToString(new byte[]{}, new byte[]{}), 0)), String.valueOf(MainActivity.prefs.getInt(CompatUtils.xorToString(new byte[]{}, new byte[]{}), 0))));
                            NativeLN.setTriggerPos(2, MainActivity.prefs.getInt(CompatUtils.xorToString(new byte[]{}, new byte[]{}), 0));
                            NativeLN.setTriggerPos(3, MainActivity.prefs.getInt(CompatUtils.xorToString(new byte[]{}, new byte[]{}), 0));
                        }

                        default -> {
                            OverlayWindows.infoLayout.setAlpha(1.F);
                            return false;
                        }
                    }
                }
                return true;
            }
        }
    }
}
