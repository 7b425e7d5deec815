/*
 * Immutable parcelable carrying a code, a ConnectionResult and an o0000Ooo_2 value.
 * SignInServiceStub reads it with CREATOR for transaction 8 and posts it, unchanged, in a
 * PostedStep on the coordinator's handler.
 */
package signin.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.o0000Ooo_2;

import safeparcel.AbstractSafeParcelable;

import app.fido.response.ParcelCreator;

import app.util.ParcelWriter;

public final class ConnectionRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionRequest> CREATOR = new ParcelCreator(27);

    /**
     * Stored as given and written as field 1; nothing here checks its range.
     */
    public final int code;

    public final ConnectionResult connectionResult;

    public final o0000Ooo_2 clientMetadata;

    public ConnectionRequest(int code,
                             ConnectionResult connectionResult,
                             o0000Ooo_2 clientMetadata) {
        this.code = code;
        this.connectionResult = connectionResult;
        this.clientMetadata = clientMetadata;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Field 1 is code, field 2 is connectionResult and field 3 is clientMetadata; renumbering or
        // reordering them breaks CREATOR's reader.
        int position = ParcelWriter.beginObjectHeader(20293, parcel);
        // Only the int code gets an explicit header before its raw writeInt; the two parcelable
        // fields go through writeParcelable, which takes the field number as an argument.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(code);
        ParcelWriter.writeParcelable(parcel, 2, connectionResult, flags, false);
        ParcelWriter.writeParcelable(parcel, 3, clientMetadata, flags, false);
        ParcelWriter.finishObjectHeader(position, parcel);
    }

}
