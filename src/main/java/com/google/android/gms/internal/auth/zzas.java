/*
 * Turns incoming account transfer callback transactions into calls on abstract handler methods.
 * zza switches on the transaction code and reads that code's arguments, each object through
 * zzc.zza with the matching CREATOR. It then calls zzc.zzb on the parcel and invokes the handler:
 * 1 takes a status, 2 a status and AccountTransfer, 3 a status and payload, 4 nothing, 5 a status,
 * 6 a byte array and 7 a chunk. Known codes return true and any other returns false.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import app.auth.AccountTransfer;
import app.auth.AccountTransferChunk;
import app.auth.AccountTransferPayload;

public abstract class zzas extends zzb implements zzat {

    public zzas() {
        super("com.google.android.gms.auth.api.accounttransfer.internal.IAccountTransferCallbacks");
    }

    @Override
    public final boolean zza(int code, Parcel parcel, Parcel reply, int flags) {
        switch (code) {
            case 1: {
                Status status = (Status) zzc.zza(parcel, Status.CREATOR);
                zzc.zzb(parcel);
                this.zzh(status);
                break;
            }
            case 2: {
                Status status = (Status) zzc.zza(parcel, Status.CREATOR);
                AccountTransfer details = (AccountTransfer) zzc.zza(parcel, AccountTransfer.CREATOR);
                zzc.zzb(parcel);
                this.zzf(status, details);
                break;
            }
            case 3: {
                Status status = (Status) zzc.zza(parcel, Status.CREATOR);
                AccountTransferPayload payload = (AccountTransferPayload) zzc.zza(parcel, AccountTransferPayload.CREATOR);
                zzc.zzb(parcel);
                this.zzg(status, payload);
                break;
            }
            case 4: {
                // Code 4 reads nothing from the parcel and does not call zzc.zzb.
                this.zze();
                break;
            }
            case 5: {
                Status status = (Status) zzc.zza(parcel, Status.CREATOR);
                zzc.zzb(parcel);
                this.zzd(status);
                break;
            }
            case 6: {
                // Unlike the other cases, the byte array is read straight from the parcel rather
                // than through zzc.zza.
                byte[] bytes = parcel.createByteArray();
                zzc.zzb(parcel);
                this.zzb(bytes);
                break;
            }
            case 7: {
                AccountTransferChunk chunk = (AccountTransferChunk) zzc.zza(parcel, AccountTransferChunk.CREATOR);
                zzc.zzb(parcel);
                this.zzc(chunk);
                break;
            }
            default: {
                // Returning false reports the code as not handled by this class.
                return false;
            }
        }
        return true;
    }
}
