package com.google.android.gms.common.internal;

public final class Oooo0_2 {

    public final String OooO00o;

    public final String OooO0O0;

    public Oooo0_2(String version) {
        // The label is fixed; only the second field depends on the argument.
        this.OooO00o = "LibraryVersion";
        // An empty string is stored as null.
        this.OooO0O0 = (version == null || version.length() <= 0) ? null : version;
    }
}
