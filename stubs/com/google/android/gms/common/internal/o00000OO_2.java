// Stand-in for Play services' ResolveAccountRequest (play-services-base, served only from Google Maven):
// the account a sign-in asks the services to resolve; the callers only carry it.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class o00000OO_2 implements Parcelable {
    public static final Parcelable.Creator<o00000OO_2> CREATOR = new Parcelable.Creator<o00000OO_2>() {
        @Override
        public o00000OO_2 createFromParcel(Parcel parcel) {
            return new o00000OO_2();
        }

        @Override
        public o00000OO_2[] newArray(int size) {
            return new o00000OO_2[size];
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
