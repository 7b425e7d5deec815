// Stand-in for Play services' Scope (play-services-basement, served only from Google Maven): an
// OAuth scope, OooOOO0 its URI; two scopes with one URI are equal.
package com.google.android.gms.common.api;

public final class Scope {
    public final int version;
    public final String OooOOO0;

    public Scope(int version, String uri) {
        this.version = version;
        this.OooOOO0 = uri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && OooOOO0.equals(((Scope) other).OooOOO0);
    }

    @Override
    public int hashCode() {
        return OooOOO0.hashCode();
    }
}
