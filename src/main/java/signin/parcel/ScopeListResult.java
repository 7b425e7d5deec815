/*
 * Parcelable Result pairing a token with a list of granted scopes, which SignInServiceStub reads
 * for transaction 9. Success depends only on whether the token is present, and the field keeps a
 * reference to the ArrayList passed in.
 */
package signin.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import safeparcel.AbstractSafeParcelable;

import app.fido.response.ParcelCreator;

import app.util.ParcelWriter;

public final class ScopeListResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<ScopeListResult> CREATOR = new ParcelCreator(25);

    public final List scopes;

    public final String token;

    public ScopeListResult(String token,
            ArrayList grantedScopes) {
        this.scopes = grantedScopes;
        this.token = token;
    }

    @Override
    public Status getStatus() {
        return this.token != null ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Fields are written as scopes and then token, the reverse of the constructor's parameter
        // order.
        int position = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeList(parcel, 1, this.scopes);
        ParcelWriter.writeString(parcel, 2, this.token, false);
        ParcelWriter.finishObjectHeader(position, parcel);
    }
}
