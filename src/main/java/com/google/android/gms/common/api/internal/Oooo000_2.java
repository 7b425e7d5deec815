package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.content.Intent;

/**
 * A host activity that can start activities for a result and keep callbacks by string key.
 */
public interface Oooo000_2 {

    /**
     * Returns the associated activity.
     */
    Activity OooO0o0();

    void startActivityForResult(Intent intent, int requestCode);

    /**
     * Looks up a callback by its class and key.
     */
    OooOo_2 OooO0Oo(Class clazz, String key);

    /**
     * Stores a callback under a key.
     */
    void OooO0O0(String key, OooOo_2 callback);
}
