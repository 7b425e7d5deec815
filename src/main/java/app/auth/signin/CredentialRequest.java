/*
 * Describes what a credential request asks for: whether an ID token is wanted and for which server
 * client id, an optional hosted domain and login hint, whether to limit results to authorized
 * accounts, the list of those accounts, and whether a verified phone number is wanted. The
 * constructor enforces two rules and normalizes the account list, and equality and hashing then
 * work on those normalized values.
 */
package app.auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.creator.ParcelCreator;
import safeparcel.AbstractSafeParcelable;
import app.util.ObjectEquality;
import app.util.ParcelWriter;

public final class CredentialRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CredentialRequest> CREATOR = new ParcelCreator(10);
    public final boolean requestIdToken;
    public final String serverClientId;
    public final String hostedDomain;
    public final boolean filterByAuthorizedAccounts;
    public final String loginHint;
    public final ArrayList authorizedAccounts;
    public final boolean requestVerifiedPhoneNumber;

    public CredentialRequest(boolean requestIdToken, String serverClientId, String hostedDomain,
            boolean filterByAuthorizedAccounts, String loginHint, ArrayList authorizedAccounts, boolean requestVerifiedPhoneNumber) {
        // Rejects the case where filterByAuthorizedAccounts and requestVerifiedPhoneNumber are
        // both true, before any field is set. Either flag on its own is accepted.
        ParcelWriter.checkArgument(
                "filterByAuthorizedAccounts and requestVerifiedPhoneNumber must not both be true; the Verified Phone Number feature only works in sign-ups.",
                !(filterByAuthorizedAccounts && requestVerifiedPhoneNumber));
        this.requestIdToken = requestIdToken;
        if (requestIdToken) {
            // Requesting an ID token needs a non-empty serverClientId. When requestIdToken is
            // false, a null or empty id is kept as given.
            ParcelWriter.requireNonEmpty(serverClientId, "serverClientId must be provided if Google ID tokens are requested");
        }
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
        // Copy and sort authorized accounts
        if (authorizedAccounts != null && !authorizedAccounts.isEmpty()) {
            ArrayList copy = new ArrayList(authorizedAccounts);
            Collections.sort(copy);
            authorizedAccounts = copy;
        } else {
            authorizedAccounts = null;
        }
        this.authorizedAccounts = authorizedAccounts;
        this.loginHint = loginHint;
        this.requestVerifiedPhoneNumber = requestVerifiedPhoneNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CredentialRequest)) return false;
        CredentialRequest o = (CredentialRequest) other;
        return requestIdToken == o.requestIdToken
                && ObjectEquality.areEqual(serverClientId, o.serverClientId)
                && ObjectEquality.areEqual(hostedDomain, o.hostedDomain)
                && filterByAuthorizedAccounts == o.filterByAuthorizedAccounts
                && ObjectEquality.areEqual(loginHint, o.loginHint)
                && ObjectEquality.areEqual(authorizedAccounts, o.authorizedAccounts)
                && requestVerifiedPhoneNumber == o.requestVerifiedPhoneNumber;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{requestIdToken, serverClientId, hostedDomain, filterByAuthorizedAccounts, loginHint, authorizedAccounts, Boolean.valueOf(requestVerifiedPhoneNumber)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(20293, dest);
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(requestIdToken ? 1 : 0);
        ParcelWriter.writeString(dest, 2, serverClientId, false);
        ParcelWriter.writeString(dest, 3, hostedDomain, false);
        ParcelWriter.writeFieldHeader(dest, 4, 4);
        dest.writeInt(filterByAuthorizedAccounts ? 1 : 0);
        ParcelWriter.writeString(dest, 5, loginHint, false);
        // authorizedAccounts may be null here when no accounts were given.
        ParcelWriter.writeList(dest, 6, authorizedAccounts);
        ParcelWriter.writeFieldHeader(dest, 7, 4);
        dest.writeInt(requestVerifiedPhoneNumber ? 1 : 0);
        ParcelWriter.finishHeader(start, dest);
    }
}
