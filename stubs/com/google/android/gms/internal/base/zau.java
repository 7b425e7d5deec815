// Stand-in for Play services' internal Handler base (play-services-base, served only from Google
// Maven): a plain android.os.Handler on the given looper.
package com.google.android.gms.internal.base;

import android.os.Handler;
import android.os.Looper;

public class zau extends Handler {
    public zau(Looper looper) {
        super(looper);
    }
}
