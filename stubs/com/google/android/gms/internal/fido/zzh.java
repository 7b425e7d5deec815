// Stand-in for a play-services-fido internal constant pair (Google Maven only); the project only
// hands the two values to zzbc.zzk.
package com.google.android.gms.internal.fido;

public enum zzh {
    zza,
    zzb
}
