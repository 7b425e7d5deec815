// Stand-in for flag values of Google Play services' measurement (play-services-measurement-impl,
// not served from Maven Central): no flag service can be had here, so every flag reads as unset
// (false, 0 or an empty string).
package com.google.android.gms.internal.measurement;

public final class zzos {
    private zzos() {
    }

    public static boolean zza() {
        return false;
    }
}
