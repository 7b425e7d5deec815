/*
 * Bridges a zzb callback to a TaskCompletionSource by passing the received Status and
 * PendingIntent, with the stored source, to o0000O00_2.OooOOOo.
 */
package fido.api;

import android.app.PendingIntent;

import androidx.lifecycle.o0000O00_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FidoResultCallback extends zzq {
    public final TaskCompletionSource source;

    public FidoResultCallback(TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) {
        // The task that gets completed is always the one given at construction.
        o0000O00_2.OooOOOo(status, pendingIntent, this.source);
    }

}
