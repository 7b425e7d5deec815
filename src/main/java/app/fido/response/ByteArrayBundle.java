/*
 * Carries a long value and three required byte arrays, compares and hashes them by content, and
 * writes them to a Parcel as fields 1 to 4. The long goes out first under its own header, then the
 * arrays follow in field order, all between beginObject and endObject.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.util.ParcelWriter;

import safeparcel.AbstractSafeParcelable;

import creators.ClassCreatorFactory;

public final class ByteArrayBundle extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ByteArrayBundle> CREATOR = new ClassCreatorFactory(0);

    public final long nonce;

    public final byte[] keyHandle;

    public final byte[] clientData;

    public final byte[] attestation;

    /**
     * The three arrays are required. They are stored as given, so a later change to a passed
     * array shows up in equals.
     */
    public ByteArrayBundle(long nonce, byte[] keyHandle, byte[] clientData, byte[] attestation) {
        this.nonce = nonce;
        ParcelWriter.requireNonNull(keyHandle);
        this.keyHandle = keyHandle;
        ParcelWriter.requireNonNull(clientData);
        this.clientData = clientData;
        ParcelWriter.requireNonNull(attestation);
        this.attestation = attestation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayBundle)) {
            return false;
        }
        ByteArrayBundle other = (ByteArrayBundle) obj;
        // The long comparison runs first, so the arrays are compared only when the nonce values
        // match.
        return nonce == other.nonce && Arrays.equals(keyHandle, other.keyHandle) && Arrays.equals(clientData, other.clientData) && Arrays.equals(attestation, other.attestation);
    }

    @Override
    public final int hashCode() {
        // deepHashCode hashes the nested byte arrays by content rather than by identity, which
        // matches the Arrays.equals checks in equals.
        return Arrays.deepHashCode(new Object[]{Long.valueOf(nonce), keyHandle, clientData, attestation});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObject(20293, parcel);
        // The size argument 8 matches the eight bytes that writeLong puts out just below.
        ParcelWriter.writeFieldHeader(parcel, 1, 8);
        parcel.writeLong(nonce);
        ParcelWriter.writeByteArray(parcel, 2, keyHandle, false);
        ParcelWriter.writeByteArray(parcel, 3, clientData, false);
        ParcelWriter.writeByteArray(parcel, 4, attestation, false);
        ParcelWriter.endObject(headerStart, parcel);
    }
}
