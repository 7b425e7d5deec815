/*
 * Base for work-account reply callbacks whose two reply methods both throw
 * UnsupportedOperationException. zzad overrides only zzb and zzaf only zzc, so each handles the
 * one reply its call expects.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;

import workaccount.WorkAccountCallbackStub;

/**
 * com.google.android.gms.auth.account.IWorkAccountCallback
 */
class zzah extends WorkAccountCallbackStub {

    public zzah() {
        super("com.google.android.gms.auth.account.IWorkAccountCallback");
    }

    @Override
    public void zzb(Account account) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzc(boolean value) {
        throw new UnsupportedOperationException();
    }
}
