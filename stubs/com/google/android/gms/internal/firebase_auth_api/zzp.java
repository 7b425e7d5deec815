// Stand-in for Firebase Auth's internal null-safe equality (firebase-auth, Google Maven only).
package com.google.android.gms.internal.firebase_auth_api;

public final class zzp {
    private zzp() {
    }

    public static boolean zza(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
