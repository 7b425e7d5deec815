package internal;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.WindowManager;

import config.ViewConfig;

/**
 * Puts a message's views into a window over the activity, one message at a time, and takes them
 * away again.
 */
public final class WindowController {
    public ViewConfig shown;

    public void show(ViewConfig viewConfig, Activity activity) {
        if (shown != null) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                // Touches outside the window reach the app, and the window hears of them.
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                PixelFormat.TRANSLUCENT);
        activity.getWindowManager().addView(viewConfig.getRootView(), params);
        shown = viewConfig;
    }

    public void destroy(Activity activity) {
        if (shown != null) {
            activity.getWindowManager().removeViewImmediate(shown.getRootView());
            shown = null;
        }
    }
}
