// Stand-in for Firebase Auth's internal Handler base (firebase-auth, served only from Google
// Maven): a plain android.os.Handler on the given looper.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Handler;
import android.os.Looper;

public class zze extends Handler {
    public zze(Looper looper) {
        super(looper);
    }
}
