/*
 * Declares the account-transfer callbacks. Each method receives one outcome: most carry a Status,
 * and some also carry the transfer's payload, chunk or details.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

import app.auth.AccountTransfer;
import app.auth.AccountTransferChunk;
import app.auth.AccountTransferPayload;

/**
 * The account-transfer callbacks ("IAccountTransferCallbacks"), one method for each call code.
 */
public interface zzat {
    /**
     * Receives the transformed payload as raw bytes.
     */
    void zzb(byte[] transformedPayload);

    void zzc(AccountTransferChunk chunk);

    void zzd(Status status);

    void zze();

    void zzf(Status status, AccountTransfer details);

    void zzg(Status status, AccountTransferPayload payload);

    void zzh(Status status);
}
