// Stand-in for Play services' binder data helpers (play-services-base, served only from Google Maven): how
// a call's arguments are written and read.
package com.google.android.gms.internal.base;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class zac {
    private zac() {
    }

    /** A parcelable written with a presence flag: null when the flag is 0. */
    public static <T extends Parcelable> T zaa(Parcel data, Parcelable.Creator<T> creator) {
        return data.readInt() == 0 ? null : creator.createFromParcel(data);
    }

    /** A call's data must be read to the end. */
    public static void zab(Parcel data) {
        int unread = data.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
