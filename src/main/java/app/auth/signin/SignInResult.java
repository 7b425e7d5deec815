/*
 * Carries a sign-in outcome: a session id, a token and a display name, a required list of
 * accounts, an optional signed-in GoogleSignInAccount and an optional PendingIntent for further
 * resolution. All six values take part in equality and hashing and are written under fields 1 to
 * 6.
 */
package app.auth.signin;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.creator.ParcelCreator;
import safeparcel.AbstractSafeParcelable;
import app.util.ObjectEquality;
import app.util.ParcelWriter;

public final class SignInResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignInResult> CREATOR = new ParcelCreator(5);
    public final String sessionId;
    public final String token;
    public final String displayName;
    public final List accounts;
    public final PendingIntent resolutionIntent;
    public final GoogleSignInAccount account;

    public SignInResult(String sessionId, String token, String displayName, ArrayList accounts, GoogleSignInAccount account, PendingIntent resolutionIntent) {
        this.sessionId = sessionId;
        this.token = token;
        this.displayName = displayName;
        // Only accounts is checked. The list is stored as given, so later changes to it show
        // through this object.
        ParcelWriter.requireNonNull(accounts);
        this.accounts = accounts;
        this.resolutionIntent = resolutionIntent;
        this.account = account;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof SignInResult)) return false;
        SignInResult o = (SignInResult) other;
        return ObjectEquality.areEqual(sessionId, o.sessionId)
                && ObjectEquality.areEqual(token, o.token)
                && ObjectEquality.areEqual(displayName, o.displayName)
                && ObjectEquality.areEqual(accounts, o.accounts)
                && ObjectEquality.areEqual(resolutionIntent, o.resolutionIntent)
                && ObjectEquality.areEqual(account, o.account);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{sessionId, token, displayName, accounts, resolutionIntent, account});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, sessionId, false);
        ParcelWriter.writeString(dest, 2, token, false);
        ParcelWriter.writeString(dest, 3, displayName, false);
        ParcelWriter.writeList(dest, 4, accounts);
        // account is written as field 5 and resolutionIntent as field 6, which differs from the
        // declaration order. The field numbers, not the source order, fix the layout.
        ParcelWriter.writeParcelable(dest, 5, account, flags, false);
        ParcelWriter.writeParcelable(dest, 6, resolutionIntent, flags, false);
        ParcelWriter.finishHeader(start, dest);
    }
}
