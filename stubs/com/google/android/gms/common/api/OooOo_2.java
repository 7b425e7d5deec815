// Stand-in for Play services' GoogleApi (play-services-base, served only from Google Maven): a
// client of one API over the services (a host not rebuilt here); it keeps what it was made with.
// The tree also names it common.api.GoogleApi.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

public class OooOo_2 {
    public final Context context;
    public final Activity activity;
    public final OooOOO_2 api;
    public final OooO_2 options;
    public final OooOo00_2 settings;

    public OooOo_2(Context context, Activity activity, OooOOO_2 api, OooO_2 options, OooOo00_2 settings) {
        this.context = context.getApplicationContext();
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public Context getApplicationContext() {
        return context;
    }
}
