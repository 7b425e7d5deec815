/*
 * Completes a pending zzag call when the service replies: true yields a zzak with RESULT_SUCCESS,
 * and false yields one with the status from zzal.zza().
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

final class zzaf extends zzah {

    final zzag zza;

    public zzaf(zzag setAccountOperation) {
        this.zza = setAccountOperation;
    }

    @Override
    public final void zzc(boolean isSet) {
        this.zza
                .setResult(new zzak(isSet ? Status.RESULT_SUCCESS : zzal.zza()));
    }
}
