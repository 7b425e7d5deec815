// Stand-in for the primitive registry configuration of the Tink copy shaded into firebase-auth
// (Google Maven only): the one configuration that getPrimitive takes.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzkh {
    private static final zzkh INSTANCE = new zzkh();

    private zzkh() {
    }

    public static zzkh zza() {
        return INSTANCE;
    }
}
