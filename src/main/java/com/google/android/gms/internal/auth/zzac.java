/*
 * Sends a boolean flag to the account transfer service and finishes the API call without waiting
 * for a reply. doExecute casts the connected client to zzam, takes its service as the binder
 * proxy, gets a fresh parcel from it, writes the flag and sends the transaction; failures before
 * that go through createFailedResult.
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

final class zzac extends BaseImplementation.ApiMethodImpl {

    /**
     * Captured at construction and read by doExecute on each execution.
     */
    final boolean zza;

    public zzac(zzal impl, Api client, GoogleApiClient callback, boolean flag) {
        super(client, callback);
        this.zza = flag;
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new zzaj(status);
    }

    @Override
    public final void doExecute(Api.AnyClient client) {
        // Throws ClassCastException unless the client is a zzam whose service is an
        // AccountTransferService.
        AccountTransferService service = (AccountTransferService) ((zzam) client).getService();
        boolean value = zza;
        zza proxy = (AccountTransferServiceInterface) service;
        Parcel parcel = proxy.zza();
        zzc.zzc(parcel, value);
        // Transaction 1 carries the boolean flag.
        proxy.zzc(1, parcel);
        // The result is set as soon as the call returns, always with Status.RESULT_SUCCESS.
        setResult(new zzaj(Status.RESULT_SUCCESS));
    }
}
