// Stand-in for Play services' GoogleApiManager (play-services-base, served only from Google
// Maven): reportSignOut() reports a sign-out, after which the services' clients sign out; none is
// connected here, so it only counts the reports.
package com.google.android.gms.common.api.internal;

public final class GoogleApiManager {
    /** How many sign-outs have been reported. */
    public static int signOuts;

    private GoogleApiManager() {
    }

    public static synchronized void reportSignOut() {
        signOuts++;
    }
}
