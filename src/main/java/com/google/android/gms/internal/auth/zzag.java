package com.google.android.gms.internal.auth;

import android.accounts.Account;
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
 * Sends an account over transaction 3. The result is set later by zzaf.
 */
final class zzag extends OooO0o_2 {

    final Account zza;

    public zzag(zzal impl, OooOOO_2 client, o000oOoO_2 callback, Account account) {
        super(client, callback);
        this.zza = account;
    }

    @Override
    public final Result createFailedResult(Status status) {
        // A failed result carries only the status.
        return new zzak(status);
    }

    @Override
    public final void doExecute(OooO0O0_2 client) {
        // This cast throws unless the client is a zzam.
        AccountTransferService service = (AccountTransferService) ((zzam) client).getService();
        zzaf accountCallback = new zzaf(this);
        Account account = zza;
        zza proxy = (AccountTransferServiceInterface) service;
        Parcel parcel = proxy.zza();
        // The callback comes first and the account second; swapping them would misalign the parcel
        // for transaction 3.
        zzc.zze(parcel, accountCallback);
        zzc.zzd(parcel, account);
        // Transaction 3 carries the callback and the account.
        proxy.zzc(3, parcel);
    }
}
