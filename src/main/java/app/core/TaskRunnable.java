package app.core;

import android.graphics.Typeface;

import app.codec.CompatUtils;

/**
 * A task posted to the main thread; action 1 hands a loaded typeface to its callback.
 */
public final class TaskRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final Object value;

    public TaskRunnable(int action, Object target, Object value) {
        this.action = action;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (action == 1) {
            ((CompatUtils) target).setTypefaceCompat((Typeface) value);
        }
    }
}
