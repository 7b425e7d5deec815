package com.google.android.gms.internal.auth;

import android.os.Parcel;

import com.google.android.gms.common.api.OooO0O0_2;
import com.google.android.gms.common.api.OooOOO_2;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.OooO0o_2;
import com.google.android.gms.common.api.o000oOoO_2;
import com.google.android.gms.common.api.Result;

import workaccount.AccountTransferService;
import workaccount.AccountTransferServiceInterface;

/**
 * Sends the stored flag over transaction 1 and completes without waiting for a callback.
 */
final class zzac extends OooO0o_2 {

    final boolean zza;

    public zzac(zzal impl, OooOOO_2 client, o000oOoO_2 callback, boolean flag) {
        super(client, callback);
        this.zza = flag;
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new zzaj(status);
    }

    @Override
    public final void doExecute(OooO0O0_2 client) {
        // This cast throws unless the client is a zzam.
        AccountTransferService service = (AccountTransferService) ((zzam) client).getService();
        boolean value = zza;
        zza proxy = (AccountTransferServiceInterface) service;
        Parcel parcel = proxy.zza();
        zzc.zzc(parcel, value);
        // Transaction 1 carries the boolean flag.
        proxy.zzc(1, parcel);
        // The result is set as soon as the call returns, always with Status.OooOOOo.
        setResult(new zzaj(Status.OooOOOo));
    }
}
