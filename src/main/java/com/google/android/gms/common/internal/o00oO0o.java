package com.google.android.gms.common.internal;

public final class o00oO0o {

    public static o00oO0o OooO0O0;

    /**
     * Shared default, built with zero and false arguments.
     */
    public static final o0ooOOo_2 OooO0OO = new o0ooOOo_2(0, false, false, 0, 0);

    public o0ooOOo_2 OooO00o;

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static synchronized o00oO0o OooO00o() {
        // Because the method is synchronized, concurrent first calls cannot create two instances.
        if (OooO0O0 == null) {
            OooO0O0 = new o00oO0o();
        }
        return OooO0O0;
    }
}
