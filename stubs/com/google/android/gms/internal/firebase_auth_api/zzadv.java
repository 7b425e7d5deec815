// Stand-in for Firebase Auth's browser-flow helper (firebase-auth, served only from Google Maven;
// sign-in is a service not rebuilt here): zzb tells the waiting sign-in of the app that no
// browser can be opened, by a local broadcast naming the app.
package com.google.android.gms.internal.firebase_auth_api;

import android.content.Context;
import android.content.Intent;

public final class zzadv {
    public static final String ACTION_NO_BROWSER = "com.google.firebase.auth.internal.NO_BROWSER";

    private zzadv() {
    }

    public static void zzb(Context context, String appId) {
        context.sendBroadcast(new Intent(ACTION_NO_BROWSER).setPackage(context.getPackageName())
                .putExtra("appId", appId));
    }
}
