/*
 * Bundles the outcome of a sign-in: a user list, a session, a token string, multi-factor info, a
 * user and an extra list, all fixed at construction. writeToParcel stores them under ids 1 to 6 in
 * the same order as the constructor parameters, and CREATOR reads them back by those ids. Null
 * multiFactor or user values reach the parcel as passed.
 */
package app.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

import app.auth.MultiFactorInfo;

public final class SignInResult extends AbstractSafeParcelable
{
    /**
     * Rebuilds results from a Parcel using the same field ids that writeToParcel writes.
     */
    public static final Parcelable.Creator<SignInResult> CREATOR = new AuthParcelCreator(7);

    @NonNull
    public final List userList;
    public final MultiFactorSessionImpl session;
    public final String tokenString;
    public final MultiFactorInfo multiFactor;
    public final FirebaseUserImpl user;
    public final List extraList;

    /**
     * userList, session and extraList must be non-null and tokenString non-empty;
     * multiFactor and user may be null. The lists are stored as passed, so the caller's later
     * changes show through.
     */
    public SignInResult(ArrayList userList, MultiFactorSessionImpl session, String tokenString, MultiFactorInfo multiFactor, FirebaseUserImpl user, ArrayList extraList)
    {
        ParcelWriter.checkNotNull(userList);
        this.userList = userList;
        ParcelWriter.checkNotNull(session);
        this.session = session;
        ParcelWriter.checkNotEmpty(tokenString);
        this.tokenString = tokenString;
        this.multiFactor = multiFactor;
        this.user = user;
        ParcelWriter.checkNotNull(extraList);
        this.extraList = extraList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerPosition = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeTypedList(parcel, 1, userList, false);
        ParcelWriter.writeParcelable(parcel, 2, session, i, false);
        ParcelWriter.writeString(parcel, 3, tokenString, false);
        ParcelWriter.writeParcelable(parcel, 4, multiFactor, i, false);
        ParcelWriter.writeParcelable(parcel, 5, user, i, false);
        ParcelWriter.writeTypedList(parcel, 6, extraList, false);
        ParcelWriter.finishObjectHeader(headerPosition, parcel);
    }
}
