// Stand-in for Firebase Auth's token response (firebase-auth; the tokens come from the Firebase
// Auth backend, a sign-in service not rebuilt here): zzc() is the ID token it holds.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

public class zzagw implements Parcelable {
    public static final Parcelable.Creator<zzagw> CREATOR = new Parcelable.Creator<zzagw>() {
        @Override
        public zzagw createFromParcel(Parcel parcel) {
            return new zzagw(parcel.readString());
        }

        @Override
        public zzagw[] newArray(int size) {
            return new zzagw[size];
        }
    };

    private final String idToken;

    public zzagw(String idToken) {
        this.idToken = idToken;
    }

    public String zzc() {
        return idToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(idToken);
    }
}
