/*
 * Holds an error status, an optional message and a request code, turning the raw int status into
 * an ErrorCode when the object is built. Parceling writes the status back as its int code in field
 * 2, the message in field 3 and the request code in field 4. toString shows the code and, when
 * present, the message.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.fido.zzam;
import com.google.android.gms.internal.fido.zzan;

import java.util.Arrays;

import app.util.ObjectEquality;

import app.util.ParcelWriter;

public final class ErrorResponse extends AuthenticatorResponse {

    public static final Parcelable.Creator<ErrorResponse> CREATOR = new SafeParcelCreator(25);

    public final ErrorCode status;

    public final String errorMessage;

    public final int requestCode;

    public ErrorResponse(int statusCode, String errorMessage, int requestCode) {
        // A status code that ErrorCode.fromCode rejects with FidoException comes out as an
        // unchecked IllegalArgumentException, so no instance is built and callers need no checked
        // handler.
        try {
            this.status = ErrorCode.fromCode(statusCode);
            this.errorMessage = errorMessage;
            this.requestCode = requestCode;
        } catch (FidoException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ErrorResponse)) {
            return false;
        }
        ErrorResponse other = (ErrorResponse) obj;
        // The request code is boxed so that all three fields go through the same
        // ObjectEquality.areEqual check.
        return ObjectEquality.areEqual(status, other.status) && ObjectEquality.areEqual(errorMessage, other.errorMessage) && ObjectEquality.areEqual(Integer.valueOf(requestCode), Integer.valueOf(other.requestCode));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{status, errorMessage, Integer.valueOf(requestCode)});
    }

    @Override
    public final String toString() {
        zzam helper = zzan.zza(this);
        helper.zza("errorCode", status.code);
        String str = errorMessage;
        if (str != null) {
            helper.zzb("errorMessage", str);
        }
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObject(20293, parcel);
        // The enum's int code is written, not the enum itself, under a header of size 4 that
        // matches the int.
        int i2 = status.code;
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(i2);
        ParcelWriter.writeString(parcel, 3, errorMessage, false);
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(requestCode);
        ParcelWriter.endObject(headerStart, parcel);
    }
}
