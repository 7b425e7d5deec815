/*
 * Small parcelable that pairs an ID-token-requested flag with a server client id. It is compared
 * and hashed by both values and written as fields 1 and 2.
 */
package app.auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.creator.ParcelCreator;
import safeparcel.AbstractSafeParcelable;
import app.util.ObjectEquality;
import app.util.ParcelWriter;

public final class IdTokenRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IdTokenRequest> CREATOR = new ParcelCreator(11);
    public final boolean requestIdToken;
    public final String serverClientId;

    /**
     * The arguments come id first and flag second, the opposite of the written field order. A
     * requested token needs a non-null id, but an empty string passes, unlike the non-empty check
     * in CredentialRequest. IdTokenRequest(null, false) is the default that CredentialOptions
     * uses.
     */
    public IdTokenRequest(String serverClientId, boolean requestIdToken) {
        if (requestIdToken) {
            ParcelWriter.requireNonNull(serverClientId);
        }
        this.requestIdToken = requestIdToken;
        this.serverClientId = serverClientId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IdTokenRequest)) return false;
        IdTokenRequest o = (IdTokenRequest) other;
        return requestIdToken == o.requestIdToken && ObjectEquality.areEqual(serverClientId, o.serverClientId);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{requestIdToken, serverClientId});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(20293, dest);
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(requestIdToken ? 1 : 0);
        ParcelWriter.writeString(dest, 2, serverClientId, false);
        ParcelWriter.finishHeader(start, dest);
    }
}
