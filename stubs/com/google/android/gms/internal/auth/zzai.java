// Stand-in for Play services' WorkAccount add-account result (play-services-auth-base, served
// only from Google Maven): the status of the call and the account added, if any.
package com.google.android.gms.internal.auth;

import android.accounts.Account;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class zzai implements Result {
    private final Status status;
    public final Account account;

    public zzai(Status status, Account account) {
        this.status = status;
        this.account = account;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
