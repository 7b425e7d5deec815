// Stand-in for play-services-fido's internal toString-helper factory (Google Maven only).
package com.google.android.gms.internal.fido;

public final class zzan {
    private zzan() {
    }

    public static zzam zza(Object self) {
        return new zzam(self.getClass().getSimpleName());
    }
}
