// Stand-in for Play services' ResolveAccountResponse (play-services-base, served only from Google Maven):
// the services' answer to an account resolution; the callers only carry it.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class o0000Ooo_2 implements Parcelable {
    public static final Parcelable.Creator<o0000Ooo_2> CREATOR = new Parcelable.Creator<o0000Ooo_2>() {
        @Override
        public o0000Ooo_2 createFromParcel(Parcel parcel) {
            return new o0000Ooo_2();
        }

        @Override
        public o0000Ooo_2[] newArray(int size) {
            return new o0000Ooo_2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
