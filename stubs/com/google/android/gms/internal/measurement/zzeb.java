// Stand-in for Google Play services' measurement activity record (play-services-measurement-base,
// not served from Maven Central): an activity's identity hash, class name and launch intent.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Intent;

public final class zzeb {
    public final int zza;
    public final String zzb;
    public final Intent zzc;

    public zzeb(int id, String className, Intent intent) {
        this.zza = id;
        this.zzb = className;
        this.zzc = intent;
    }

    public static zzeb zza(Activity activity) {
        return new zzeb(System.identityHashCode(activity), activity.getClass().getCanonicalName(), activity.getIntent());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof zzeb)) {
            return false;
        }
        zzeb that = (zzeb) other;
        return zza == that.zza && java.util.Objects.equals(zzb, that.zzb);
    }

    @Override
    public int hashCode() {
        return zza;
    }
}
