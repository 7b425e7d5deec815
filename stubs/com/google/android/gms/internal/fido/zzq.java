// Stand-in for play-services-fido's PendingIntent callback stub (Google Maven only): the services
// call zzb with the status and the PendingIntent that starts the FIDO flow.
package com.google.android.gms.internal.fido;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;

public abstract class zzq {
    public abstract void zzb(Status status, PendingIntent pendingIntent);
}
