package recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activity being recreated: token is the one it is relaunched under, and destroyed
 * turns true once that activity is destroyed.
 */
public final class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    public Object token;
    public boolean destroyed;

    public RecreationCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            destroyed = true;
        }
    }
}
