// Stand-in for flag values of Google Play services' measurement (play-services-measurement-impl,
// not served from Maven Central): no flag service can be had here, so every flag reads as unset
// (false, 0 or an empty string).
package com.google.android.gms.internal.measurement;

/**
 * Each accessor returns a constant and reads no state, so measurement code that branches on these
 * values always takes its unset path, unlike the library's class, whose accessors return each
 * flag's configured value.
 */
public final class zznv {
    private zznv() {
    }

    public static boolean zzb() {
        return false;
    }

    public static long zzc() {
        return 0L;
    }

    public static boolean zzd() {
        return false;
    }

    public static boolean zze() {
        return false;
    }

    public static long zzf() {
        return 0L;
    }

    public static boolean zzg() {
        return false;
    }

    public static long zzh() {
        return 0L;
    }

    public static long zzk() {
        return 0L;
    }

    public static long zzm() {
        return 0L;
    }

    public static long zzn() {
        return 0L;
    }

    public static long zzp() {
        return 0L;
    }

    public static boolean zzr() {
        return false;
    }

    public static boolean zzs() {
        return false;
    }

    public static boolean zzt() {
        return false;
    }

    public static long zzu() {
        return 0L;
    }

    public static boolean zzv() {
        return false;
    }

    public static boolean zzw() {
        return false;
    }

    public static boolean zzx() {
        return false;
    }

    public static boolean zzy() {
        return false;
    }

    public static long zzz() {
        return 0L;
    }

    public static boolean zzaa() {
        return false;
    }

    public static long zzab() {
        return 0L;
    }

    public static long zzac() {
        return 0L;
    }

    public static boolean zzad() {
        return false;
    }

    public static boolean zzae() {
        return false;
    }

    public static boolean zzaf() {
        return false;
    }

    public static boolean zzag() {
        return false;
    }

    public static boolean zzah() {
        return false;
    }

    public static boolean zzai() {
        return false;
    }

    public static long zzan() {
        return 0L;
    }

    public static boolean zzao() {
        return false;
    }

    public static boolean zzap() {
        return false;
    }

    public static boolean zzaq() {
        return false;
    }

    public static long zzas() {
        return 0L;
    }

    public static long zzat() {
        return 0L;
    }

    public static long zzau() {
        return 0L;
    }

    public static long zzav() {
        return 0L;
    }

    public static long zzaw() {
        return 0L;
    }

    public static long zzax() {
        return 0L;
    }

    public static boolean zzay() {
        return false;
    }

    public static long zzaz() {
        return 0L;
    }

    public static long zzba() {
        return 0L;
    }

    public static long zzbb() {
        return 0L;
    }

    public static boolean zzbc() {
        return false;
    }

    public static boolean zzbd() {
        return false;
    }

    public static long zzbe() {
        return 0L;
    }

    public static boolean zzbf() {
        return false;
    }

    public static boolean zzbh() {
        return false;
    }

    public static boolean zzbj() {
        return false;
    }

    public static boolean zzbk() {
        return false;
    }

    public static long zzbl() {
        return 0L;
    }

    public static long zzbn() {
        return 0L;
    }

    public static long zzbo() {
        return 0L;
    }

    public static boolean zzbp() {
        return false;
    }

    public static long zzbq() {
        return 0L;
    }

    public static String zzbr() {
        return "";
    }
}
