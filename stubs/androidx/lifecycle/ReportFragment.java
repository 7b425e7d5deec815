package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

/**
 * Stand-in for AndroidX Lifecycle's ReportFragment: a headless fragment that,
 * below API 29, hands its activity's lifecycle events to the owner's lifecycle.
 */
public class ReportFragment extends Fragment {
    public final int kind;

    public ReportFragment() {
        this(0);
    }

    public ReportFragment(int kind) {
        this.kind = kind;
    }

    private void dispatch(OooOo_2 event) {
        Activity activity = getActivity();
        if (Build.VERSION.SDK_INT < 29 && activity instanceof LifecycleOwner) {
            LifecycleRegistry lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle != null) {
                lifecycle.handleLifecycleEvent(event);
            }
        }
    }

    /**
     * Unlike AndroidX's ReportFragment, which also tells its process listener of create, start and
     * resume, this stub only hands each event to the activity's lifecycle.
     */
    @Override public void onActivityCreated(Bundle b) { super.onActivityCreated(b); dispatch(OooOo_2.ON_CREATE); }
    @Override public void onStart() { super.onStart(); dispatch(OooOo_2.ON_START); }
    @Override public void onResume() { super.onResume(); dispatch(OooOo_2.ON_RESUME); }
    @Override public void onPause() { super.onPause(); dispatch(OooOo_2.ON_PAUSE); }
    @Override public void onStop() { super.onStop(); dispatch(OooOo_2.ON_STOP); }
    @Override public void onDestroy() { super.onDestroy(); dispatch(OooOo_2.ON_DESTROY); }

    /**
     * ReportFragment's LifecycleCallbacks: hands each activity's lifecycle events to its owner's
     * lifecycle, as from API 29.
     */
    public static final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        public static final Object Companion = new Object();

        private static void dispatch(Activity activity, OooOo_2 event) {
            if (activity instanceof LifecycleOwner) {
                LifecycleRegistry lifecycle = ((LifecycleOwner) activity).getLifecycle();
                if (lifecycle != null) {
                    lifecycle.handleLifecycleEvent(event);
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
}
