// Stand-in for Play services' Scope (play-services-basement, served only from Google Maven): an
// OAuth scope, getScopeUri() its URI; two scopes with one URI are equal.
package com.google.android.gms.common.api;

public final class Scope {
    public final int version;
    private final String scopeUri;

    public Scope(int version, String uri) {
        this.version = version;
        this.scopeUri = uri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && scopeUri.equals(((Scope) other).scopeUri);
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }

    public String getScopeUri() {
        return scopeUri;
    }
}
