package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for AndroidX Lifecycle's ReportFragment.LifecycleCallbacks (obfuscated name): hands
 * each activity's lifecycle events to its owner's lifecycle, as from API 29.
 */
public final class o00000OO_2 implements Application.ActivityLifecycleCallbacks {
    public static final Object Companion = new Object();

    private static void dispatch(Activity activity, OooOo_2 event) {
        if (activity instanceof o00Oo0_2) {
            oo000o_2 lifecycle = ((o00Oo0_2) activity).OooO0oO();
            if (lifecycle != null) {
                lifecycle.OooOOoo(event);
            }
        }
    }

    @Override public void onActivityPostCreated(Activity a, Bundle b) { dispatch(a, OooOo_2.ON_CREATE); }
    @Override public void onActivityPostStarted(Activity a) { dispatch(a, OooOo_2.ON_START); }
    @Override public void onActivityPostResumed(Activity a) { dispatch(a, OooOo_2.ON_RESUME); }
    @Override public void onActivityPrePaused(Activity a) { dispatch(a, OooOo_2.ON_PAUSE); }
    @Override public void onActivityPreStopped(Activity a) { dispatch(a, OooOo_2.ON_STOP); }
    @Override public void onActivityPreDestroyed(Activity a) { dispatch(a, OooOo_2.ON_DESTROY); }
    @Override public void onActivityCreated(Activity a, Bundle b) { }
    @Override public void onActivityStarted(Activity a) { }
    @Override public void onActivityResumed(Activity a) { }
    @Override public void onActivityPaused(Activity a) { }
    @Override public void onActivityStopped(Activity a) { }
    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
    @Override public void onActivityDestroyed(Activity a) { }
}
