package androidx.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

/**
 * Stand-in for AndroidX Lifecycle's ReportFragment (obfuscated name): a headless fragment that,
 * below API 29, hands its activity's lifecycle events to the owner's lifecycle.
 */
public class o0000Ooo_2 extends Fragment {
    public final int kind;

    public o0000Ooo_2() {
        this(0);
    }

    public o0000Ooo_2(int kind) {
        this.kind = kind;
    }

    private void dispatch(OooOo_2 event) {
        Activity activity = getActivity();
        if (Build.VERSION.SDK_INT < 29 && activity instanceof o00Oo0_2) {
            oo000o_2 lifecycle = ((o00Oo0_2) activity).OooO0oO();
            if (lifecycle != null) {
                lifecycle.OooOOoo(event);
            }
        }
    }

    @Override public void onActivityCreated(Bundle b) { super.onActivityCreated(b); dispatch(OooOo_2.ON_CREATE); }
    @Override public void onStart() { super.onStart(); dispatch(OooOo_2.ON_START); }
    @Override public void onResume() { super.onResume(); dispatch(OooOo_2.ON_RESUME); }
    @Override public void onPause() { super.onPause(); dispatch(OooOo_2.ON_PAUSE); }
    @Override public void onStop() { super.onStop(); dispatch(OooOo_2.ON_STOP); }
    @Override public void onDestroy() { super.onDestroy(); dispatch(OooOo_2.ON_DESTROY); }
}
