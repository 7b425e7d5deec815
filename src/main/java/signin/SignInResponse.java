/*
 * Carries a version code, a status code and an extras bundle through a Parcel, written as numbered
 * fields inside one object header.
 */
package signin;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.creator.ParcelCreator;

import app.util.ParcelWriter;

import safeparcel.AbstractSafeParcelable;

public final class SignInResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInResponse> CREATOR = new ParcelCreator(22);
    public final Bundle extras;
    public final int statusCode;
    public final int versionCode;

    public SignInResponse(int i, int i2, Bundle bundle) {
        this.versionCode = i;
        this.statusCode = i2;
        this.extras = bundle;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The header's start position is kept so that finishObjectHeader can complete the header
        // once every field has been written.
        int headerPosition = ParcelWriter.beginObjectHeader(20293, parcel);
        // Fields 1 and 2 are ints, so each is declared with a 4-byte size just before its value.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.statusCode);
        ParcelWriter.writeBundle(parcel, 3, this.extras, false);
        ParcelWriter.finishObjectHeader(headerPosition, parcel);
    }
}
