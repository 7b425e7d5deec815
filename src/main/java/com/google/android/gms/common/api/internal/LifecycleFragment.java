package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.content.Intent;

/**
 * A host activity that can start activities for a result and keep callbacks by string key.
 */
public interface LifecycleFragment {

    /**
     * Returns the associated activity.
     */
    Activity getLifecycleActivity();

    void startActivityForResult(Intent intent, int requestCode);

    /**
     * Looks up a callback by its class and key.
     */
    LifecycleCallback getCallbackOrNull(Class clazz, String key);

    /**
     * Stores a callback under a key.
     */
    void addCallback(String key, LifecycleCallback callback);
}
