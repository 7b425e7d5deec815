package androidx.activity;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public abstract class OooOOOO_2 {
    /**
     * Activity.getOnBackInvokedDispatcher exists only from API 33, so callers must check the level
     * first.
     */
    public static OnBackInvokedDispatcher OooO00o(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
