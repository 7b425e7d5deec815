// Stand-in for Play services' BackgroundDetector (play-services-basement, served only from Google
// Maven): watches the app's activities and tells its listeners true when the app has gone to the
// background (its UI hidden) and false when an activity is resumed again.
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;

public final class BackgroundDetector implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    private static final BackgroundDetector INSTANCE = new BackgroundDetector();

    private final ArrayList<BackgroundStateChangeListener> listeners = new ArrayList<>();
    private boolean initialized;
    private boolean inBackground;

    /** Told whether the app is now in the background. */
    public interface BackgroundStateChangeListener {
        void onBackgroundStateChanged(boolean inBackground);
    }

    public static BackgroundDetector getInstance() {
        return INSTANCE;
    }

    public static void initialize(Application application) {
        synchronized (INSTANCE) {
            if (!INSTANCE.initialized) {
                application.registerActivityLifecycleCallbacks(INSTANCE);
                application.registerComponentCallbacks(INSTANCE);
                INSTANCE.initialized = true;
            }
        }
    }

    public void addListener(BackgroundStateChangeListener listener) {
        synchronized (INSTANCE) {
            listeners.add(listener);
        }
    }

    private void setInBackground(boolean inBackground) {
        ArrayList<BackgroundStateChangeListener> told;
        synchronized (INSTANCE) {
            if (this.inBackground == inBackground) {
                return;
            }
            this.inBackground = inBackground;
            told = new ArrayList<>(listeners);
        }
        for (BackgroundStateChangeListener listener : told) {
            listener.onBackgroundStateChanged(inBackground);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            setInBackground(true);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setInBackground(false);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        setInBackground(false);
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
