package com.google.android.gms.internal.auth;

import android.accounts.Account;

import com.google.android.gms.common.api.Status;

/**
 * Callback for transaction 2; it hands the returned account, or null, to the zzae result.
 */
final class zzad extends zzah {

    final zzae zza;

    public zzad(zzae myOp) {
        this.zza = myOp;
    }

    @Override
    public final void zzb(Account account) {
        // A null account is reported with the failure status.
        this.zza.setResult(
                new zzai(account != null ? Status.RESULT_SUCCESS : zzal.zza(), account));
    }
}
