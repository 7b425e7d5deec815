// Stand-in for Play services' binder data helpers (play-services-auth-base, served only from Google Maven): how
// a call's arguments are written and read.
package com.google.android.gms.internal.auth;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzc {
    private zzc() {
    }

    /** A parcelable written with a presence flag: null when the flag is 0. */
    public static <T extends Parcelable> T zza(Parcel data, Parcelable.Creator<T> creator) {
        return data.readInt() == 0 ? null : creator.createFromParcel(data);
    }

    /** A call's data must be read to the end. */
    public static void zzb(Parcel data) {
        int unread = data.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }

    public static void zzc(Parcel data, boolean value) {
        data.writeInt(value ? 1 : 0);
    }

    public static void zzd(Parcel data, Parcelable value) {
        if (value == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
    }

    public static void zze(Parcel data, IInterface value) {
        data.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
