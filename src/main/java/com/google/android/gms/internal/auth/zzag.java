/*
 * Asks the account transfer service to act on a given account and finishes when its boolean reply
 * arrives. doExecute writes a zzaf wrapping this call, then the account, and sends the parcel. The
 * call stays pending until zzaf.zzc sets a zzak, and earlier failures give a zzak holding only the
 * status.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Parcel;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;

import workaccount.AccountTransferService;
import workaccount.AccountTransferServiceInterface;

final class zzag extends BaseImplementation.ApiMethodImpl {

    final Account zza;

    public zzag(zzal impl, Api client, GoogleApiClient callback, Account account) {
        super(client, callback);
        this.zza = account;
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new zzak(status);
    }

    @Override
    public final void doExecute(Api.AnyClient client) {
        AccountTransferService service = (AccountTransferService) ((zzam) client).getService();
        // The callback holds this call so the reply can complete it, and it is written ahead of
        // the account.
        zzaf accountCallback = new zzaf(this);
        Account account = zza;
        zza proxy = (AccountTransferServiceInterface) service;
        Parcel parcel = proxy.zza();
        zzc.zze(parcel, accountCallback);
        zzc.zzd(parcel, account);
        // Transaction 3 carries the callback and the account.
        proxy.zzc(3, parcel);
    }
}
