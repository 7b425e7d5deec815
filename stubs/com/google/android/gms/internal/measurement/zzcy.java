// Stand-in for Google Play services' measurement PendingIntent helper (play-services-measurement-
// base, not served from Maven Central): a broadcast PendingIntent with the given flags.
package com.google.android.gms.internal.measurement;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class zzcy {
    /** Immutable, as Android 12 and later require. */
    public static final int zza = PendingIntent.FLAG_IMMUTABLE;

    public static PendingIntent zza(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}
