// Stand-in for Google Play services' measurement handler (play-services-measurement-base, not
// served from Maven Central): a plain Handler on the given looper.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public class zzdj extends Handler {
    public zzdj(Looper looper) {
        super(looper);
    }
}
