/*
 * Carries one account-name string across a Parcel in a versioned field layout. writeToParcel emits
 * field 1, the version, and field 2, the string, inside an object header, and zzar reads the same
 * field ids back. The version passed to the constructor is discarded.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

/**
 * Parcelable holding a version field and a single non-null string.
 */
public final class zzaq extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzaq> CREATOR = new zzar();

    final int zza;

    public final String zzb;


    public zzaq(String accountName) {
        this(1, accountName);
    }

    public zzaq(int versionCode, String accountName) {
        // The stored version is always 1.
        this.zza = 1;
        ParcelWriter.checkNotNull(accountName);
        this.zzb = accountName;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position must be passed to finishObjectHeader after every field is
        // written.
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        int i = this.zza;
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(i);
        ParcelWriter.writeString(dest, 2, this.zzb, false);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
