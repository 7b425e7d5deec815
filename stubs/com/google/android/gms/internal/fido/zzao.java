// Stand-in for play-services-fido's internal null-safe equality (Google Maven only).
package com.google.android.gms.internal.fido;

public final class zzao {
    private zzao() {
    }

    public static boolean zza(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
