// Stand-in for Play services' binder data helpers (play-services-auth, served only from Google Maven): how
// a call's arguments are written and read.
package com.google.android.gms.internal.auth_api;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class zbc {
    private zbc() {
    }

    /** A parcelable written with a presence flag: null when the flag is 0. */
    public static <T extends Parcelable> T zba(Parcel data, Parcelable.Creator<T> creator) {
        return data.readInt() == 0 ? null : creator.createFromParcel(data);
    }

    /** A call's data must be read to the end. */
    public static void zbb(Parcel data) {
        int unread = data.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }

    public static void zbc(Parcel data, Parcelable value) {
        if (value == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
    }

    public static void zbd(Parcel data, IInterface value) {
        data.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
