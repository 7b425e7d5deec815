// Stand-in for Material's side-sheet StateSettlingTracker (obfuscated into a Play services
// package; no served jar has the name): the behaviour (OooOOOo), the target state (OooOOO0), and
// whether the settle step is posted (OooOOO). OooO0O0 sets the target and posts the step
// (OooOOOO) on the main thread unless it is already posted.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

public class o0OOO0o_2 {
    public Object OooOOOo;
    public int OooOOO0;
    public boolean OooOOO;
    public Runnable OooOOOO;

    public void OooO0O0(int state) {
        OooOOO0 = state;
        if (!OooOOO && OooOOOO != null) {
            OooOOO = true;
            new Handler(Looper.getMainLooper()).post(OooOOOO);
        }
    }
}
