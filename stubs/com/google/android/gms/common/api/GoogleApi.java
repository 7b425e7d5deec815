// Stand-in for Play services' GoogleApi (play-services-base, served only from Google Maven): a
// client of one API over the services (a host not rebuilt here); it keeps what it was made with.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

public class GoogleApi {
    public final Context context;
    public final Activity activity;
    public final Api api;
    public final Api.ApiOptions options;
    public final Settings settings;

    public GoogleApi(Context context, Activity activity, Api api, Api.ApiOptions options, Settings settings) {
        this.context = context.getApplicationContext();
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public Context getApplicationContext() {
        return context;
    }

    /** How a client reaches the services; DEFAULT_SETTINGS is the default. */
    public static class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();
    }
}
