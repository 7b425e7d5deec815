/*
 * Asks the account transfer service for an account by name; the answer arrives later through a
 * callback. doExecute writes a zzad wrapping this call, then the name, and sends the parcel. It
 * sets no result itself, so the call stays pending until zzad.zzb runs, or until the base class
 * fails it with a zzai that holds no account.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;

import workaccount.AccountTransferService;
import workaccount.AccountTransferServiceInterface;

final class zzae extends BaseImplementation.ApiMethodImpl {

    final String zza;

    public zzae(zzal impl, Api client, GoogleApiClient callback, String name) {
        super(client, callback);
        this.zza = name;
    }

    @Override
    public final Result createFailedResult(Status status) {
        // A null account here matches what zzad reports when the service returns none.
        return new zzai(status, null);
    }

    @Override
    public final void doExecute(Api.AnyClient client) {
        AccountTransferService service = (AccountTransferService) ((zzam) client).getService();
        zzad accountCallback = new zzad(this);
        String name = zza;
        zza proxy = (AccountTransferServiceInterface) service;
        Parcel parcel = proxy.zza();
        // Parcel values are read back in the order they were written, so the callback must stay
        // ahead of the name.
        zzc.zze(parcel, accountCallback);
        parcel.writeString(name);
        // Transaction 2 carries the callback and the name.
        proxy.zzc(2, parcel);
    }
}
