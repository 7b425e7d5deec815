/*
 * Gathers the parts of a credential request: a BooleanFlag, a CredentialRequest, an optional
 * account name, a flag, a request code, challenge data and an ID-token request. The first two
 * parts are required. The last two are replaced by disabled defaults when null, so every instance
 * holds all four objects and writes them as nested parcelables under fields 1, 2, 6 and 7.
 */
package app.auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.creator.ParcelCreator;
import safeparcel.AbstractSafeParcelable;
import app.util.ObjectEquality;
import app.util.ParcelWriter;

public final class CredentialOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CredentialOptions> CREATOR = new ParcelCreator(6);
    public final BooleanFlag signInOptions;
    public final CredentialRequest credentialRequest;
    public final String accountName;
    public final boolean flag;
    public final int requestCode;
    public final ChallengeData challengeData;
    public final IdTokenRequest idTokenRequest;

    public CredentialOptions(BooleanFlag signInOptions, CredentialRequest credentialRequest,
            String accountName, boolean flag, int requestCode, ChallengeData challengeData,
            IdTokenRequest idTokenRequest) {
        ParcelWriter.requireNonNull(signInOptions);
        this.signInOptions = signInOptions;
        ParcelWriter.requireNonNull(credentialRequest);
        this.credentialRequest = credentialRequest;
        this.accountName = accountName;
        this.flag = flag;
        this.requestCode = requestCode;
        // A null challengeData becomes a ChallengeData with no challenge, and a null
        // idTokenRequest becomes an IdTokenRequest that requests nothing. Both defaults pass their
        // own constructor checks because their flags are false. Passing null gives the same result
        // as passing these defaults explicitly.
        this.challengeData = challengeData == null ? new ChallengeData(false, null, null) : challengeData;
        this.idTokenRequest = idTokenRequest == null ? new IdTokenRequest(null, false) : idTokenRequest;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CredentialOptions)) return false;
        CredentialOptions o = (CredentialOptions) other;
        // Delegates to the equals of the nested types, so equality covers every nested part.
        return ObjectEquality.areEqual(signInOptions, o.signInOptions)
                && ObjectEquality.areEqual(credentialRequest, o.credentialRequest)
                && ObjectEquality.areEqual(challengeData, o.challengeData)
                && ObjectEquality.areEqual(idTokenRequest, o.idTokenRequest)
                && ObjectEquality.areEqual(accountName, o.accountName)
                && flag == o.flag
                && requestCode == o.requestCode;
    }

    @Override
    public final int hashCode() {
        // requestCode is left out of the hash but included in equals, so objects that differ only
        // in request code are unequal yet share a hash.
        return Arrays.hashCode(new Object[]{signInOptions, credentialRequest, challengeData,
                idTokenRequest, accountName, Boolean.valueOf(flag)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(20293, dest);
        // The flags argument is passed on to every nested write, so nested objects are written
        // with the same parcel flags as the outer one.
        ParcelWriter.writeParcelable(dest, 1, signInOptions, flags, false);
        ParcelWriter.writeParcelable(dest, 2, credentialRequest, flags, false);
        ParcelWriter.writeString(dest, 3, accountName, false);
        ParcelWriter.writeFieldHeader(dest, 4, 4);
        dest.writeInt(flag ? 1 : 0);
        ParcelWriter.writeFieldHeader(dest, 5, 4);
        dest.writeInt(requestCode);
        ParcelWriter.writeParcelable(dest, 6, challengeData, flags, false);
        ParcelWriter.writeParcelable(dest, 7, idTokenRequest, flags, false);
        ParcelWriter.finishHeader(start, dest);
    }
}
