package androidx.activity;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public abstract class Api33Impl {
    /**
     * Activity.getOnBackInvokedDispatcher exists only from API 33, so callers must check the level
     * first.
     */
    public static OnBackInvokedDispatcher getOnBackInvokedDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
