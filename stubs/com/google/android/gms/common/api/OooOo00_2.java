// Stand-in for Play services' GoogleApi.Settings (play-services-base, served only from Google
// Maven): how a client reaches the services; OooO0OO is the default.
package com.google.android.gms.common.api;

public class OooOo00_2 {
    public static final OooOo00_2 OooO0OO = new OooOo00_2();
}
