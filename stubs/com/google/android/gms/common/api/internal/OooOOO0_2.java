// Stand-in for Play services' GoogleApiManager (play-services-base, served only from Google
// Maven): OooO00o() reports a sign-out, after which the services' clients sign out; none is
// connected here, so it only counts the reports.
package com.google.android.gms.common.api.internal;

public final class OooOOO0_2 {
    /** How many sign-outs have been reported. */
    public static int signOuts;

    private OooOOO0_2() {
    }

    public static synchronized void OooO00o() {
        signOuts++;
    }
}
