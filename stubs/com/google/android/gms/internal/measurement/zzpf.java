// Stand-in for flag values of Google Play services' measurement (play-services-measurement-impl,
// not served from Maven Central): no flag service can be had here, so every flag reads as unset
// (false, 0 or an empty string).
package com.google.android.gms.internal.measurement;

public final class zzpf {
    private zzpf() {
    }

    public static boolean zzb() {
        return false;
    }

    public static boolean zzd() {
        return false;
    }

    public static boolean zze() {
        return false;
    }

    public static boolean zzf() {
        return false;
    }

    public static boolean zzg() {
        return false;
    }

    public static boolean zzh() {
        return false;
    }

    public static boolean zzj() {
        return false;
    }
}
