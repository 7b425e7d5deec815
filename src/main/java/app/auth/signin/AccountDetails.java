/*
 * Immutable parcelable for one account: id, display name, email, photo URL, a new-account flag and
 * an account type. It has value equality and a fixed parcel layout in which each field has its own
 * number. Only accountId must be non-null; the other fields may be null, false or zero.
 */
package app.auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.creator.ParcelCreator;
import safeparcel.AbstractSafeParcelable;
import app.util.ObjectEquality;
import app.util.ParcelWriter;

public final class AccountDetails extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountDetails> CREATOR = new ParcelCreator(9);
    public final String accountId;
    public final String email;
    public final String displayName;
    public final String photoUrl;
    public final boolean newAccount;
    public final int accountType;

    /**
     * displayName comes before email in the parameters, unlike the field declarations, so
     * positional callers must follow this signature. A null accountId fails the check before any
     * field is assigned.
     */
    public AccountDetails(String accountId, String displayName, String email, String photoUrl, boolean newAccount, int accountType) {
        ParcelWriter.requireNonNull(accountId);
        this.accountId = accountId;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.newAccount = newAccount;
        this.accountType = accountType;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AccountDetails)) return false;
        AccountDetails o = (AccountDetails) other;
        // email takes no part in equality or in hashCode, so two instances that differ only in
        // email compare equal and hash alike.
        return ObjectEquality.areEqual(accountId, o.accountId)
                && ObjectEquality.areEqual(photoUrl, o.photoUrl)
                && ObjectEquality.areEqual(displayName, o.displayName)
                && ObjectEquality.areEqual(newAccount, o.newAccount)
                && accountType == o.accountType;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{accountId, displayName, photoUrl, newAccount, accountType});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Each value is written under a fixed field number, from 1 for accountId to 6 for
        // accountType, and changing a number changes the written layout. newAccount is written as
        // int 1 or 0 after its field header.
        int start = ParcelWriter.beginHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, accountId, false);
        ParcelWriter.writeString(dest, 2, displayName, false);
        ParcelWriter.writeString(dest, 3, email, false);
        ParcelWriter.writeString(dest, 4, photoUrl, false);
        ParcelWriter.writeFieldHeader(dest, 5, 4);
        dest.writeInt(newAccount ? 1 : 0);
        ParcelWriter.writeFieldHeader(dest, 6, 4);
        dest.writeInt(accountType);
        ParcelWriter.finishHeader(start, dest);
    }
}
