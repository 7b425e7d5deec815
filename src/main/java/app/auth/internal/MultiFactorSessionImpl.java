/*
 * Carries an id token, a refresh token, a user and two lists, and writes them into a parcel under
 * ids 1 to 5 for CREATOR to read back. All fields are public and mutable, and nothing checks them.
 * The user is declared third but written last as id 5, so the field ids, not the declaration
 * order, link writer and reader.
 */
package app.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class MultiFactorSessionImpl extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<MultiFactorSessionImpl> CREATOR = new AuthParcelCreator(8);

    @Nullable
    public String idToken;
    @Nullable
    public String refreshToken;
    public FirebaseUserImpl userProfile;
    @Nullable
    public List providerUserInfos;
    @Nullable
    public List mfaInfos;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, idToken, false);
        ParcelWriter.writeString(parcel, 2, refreshToken, false);
        ParcelWriter.writeTypedList(parcel, 3, providerUserInfos, false);
        ParcelWriter.writeTypedList(parcel, 4, mfaInfos, false);
        ParcelWriter.writeParcelable(parcel, 5, userProfile, i, false);
        ParcelWriter.finishObjectHeader(headerPosition, parcel);
    }
}
