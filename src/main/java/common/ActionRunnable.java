package common;

import android.app.Application;

import recreation.RecreationCallbacks;

/**
 * A posted step of an activity recreation. Kind 1 hands the token to the callbacks; kind 2
 * unregisters the callbacks from the application.
 */
public final class ActionRunnable implements Runnable {
    private final Object first;
    private final Object second;
    private final int kind;

    public ActionRunnable(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((RecreationCallbacks) first).token = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks(
                    (Application.ActivityLifecycleCallbacks) second);
        }
    }
}
