/*
 * Holds a signature, a ProtocolVersion parsed from a string, optional client data and a version
 * code. equals and hashCode use only the signature bytes, the version and clientData, never
 * versionCode. A version string that fromString rejects becomes an IllegalArgumentException in the
 * constructor.
 */
package fido.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import safeparcel.AbstractSafeParcelable;

import creators.ClassCreatorFactory;

import app.util.ParcelWriter;

public final class SignResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignResponse> CREATOR = new ClassCreatorFactory(9);

    public final int versionCode;
    public final ProtocolVersion version;
    public final byte[] signature;

    public final String clientData;

    public SignResponse(int versionCode, String version, byte[] signature, String clientData) {
        this.versionCode = versionCode;

        try {
            this.version = ProtocolVersion.fromString(version);
            this.signature = signature;
            this.clientData = clientData;
        } catch (UnsupportedVersionException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SignResponse)) {
            return false;
        }
        SignResponse signResponse = (SignResponse) o;
        // Versions are compared by reference, so two responses match only when fromString produced
        // the same ProtocolVersion object; the signature is compared byte by byte.
        if (!Arrays.equals(this.signature, signResponse.signature) || this.version != signResponse.version) {
            return false;
        }
        if (this.clientData == null) {
            if (signResponse.clientData != null) {
                return false;
            }
        } else if (!this.clientData.equals(signResponse.clientData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: with a null signature, which hashes to 0, and null clientData, the result is
        // ((0 + 31) * 31 + versionHash) * 31, that is (961 + versionHash) * 31.
        return ((((Arrays.hashCode(this.signature) + 31) * 31) + this.version.hashCode()) * 31) + (this.clientData == null ? 0 : this.clientData.hashCode());
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        // The version is written as its string value so that fromString can rebuild it when the
        // parcel is read.
        ParcelWriter.writeString(parcel, 2, this.version.value, false);
        ParcelWriter.writeByteArray(parcel, 3, this.signature, false);
        ParcelWriter.writeString(parcel, 4, this.clientData, false);
        ParcelWriter.finishHeader(header, parcel);
    }
}
