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
     * Arguments map by position to nonce, keyHandle, clientData and attestation, whatever the
     * parameter names say. The three arrays are stored as given, so a later change to a passed
     * array shows up in equals.
     */
    public ByteArrayBundle(long longValue, byte[] jsonData, byte[] userHandle, byte[] signature) {
        this.nonce = longValue;
        ParcelWriter.requireNonNull(jsonData);
        this.keyHandle = jsonData;
        ParcelWriter.requireNonNull(userHandle);
        this.clientData = userHandle;
        ParcelWriter.requireNonNull(signature);
        this.attestation = signature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayBundle)) {
            return false;
        }
        ByteArrayBundle other = (ByteArrayBundle) obj;
        return nonce == other.nonce && Arrays.equals(keyHandle, other.keyHandle) && Arrays.equals(clientData, other.clientData) && Arrays.equals(attestation, other.attestation);
    }

    @Override
    public final int hashCode() {
        return Arrays.deepHashCode(new Object[]{Long.valueOf(nonce), keyHandle, clientData, attestation});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObject(20293, parcel);
        // The 8 in this header matches the eight bytes that writeLong puts down for nonce.
        ParcelWriter.writeFieldHeader(parcel, 1, 8);
        parcel.writeLong(nonce);
        ParcelWriter.writeByteArray(parcel, 2, keyHandle, false);
        ParcelWriter.writeByteArray(parcel, 3, clientData, false);
        ParcelWriter.writeByteArray(parcel, 4, attestation, false);
        ParcelWriter.endObject(headerStart, parcel);
    }
}
