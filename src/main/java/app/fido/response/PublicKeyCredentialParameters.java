/*
 * Pairs a credential type with a COSE algorithm and parses both from their raw forms in the
 * constructor. Equality and hash use the parsed type and algorithm. The parcel carries the type as
 * a literal string and the algorithm as its integer code.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class PublicKeyCredentialParameters extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PublicKeyCredentialParameters> CREATOR =
            new SafeParcelCreator(5);
    public final PublicKeyCredentialType type;
    public final CoseAlgorithmIdentifier algorithm;

    /**
     * The type is parsed first, so a bad type string fails before the algorithm is looked up. Both
     * failures surface as IllegalArgumentException wrapping the checked cause.
     */
    public PublicKeyCredentialParameters(String type, int algorithm) {
        ParcelWriter.checkNotNull(type);
        try {
            this.type = PublicKeyCredentialType.fromString(type);
            try {
                this.algorithm = CoseAlgorithmIdentifier.fromCoseValue(algorithm);
            } catch (UnsupportedAlgorithmException e) {
                throw new IllegalArgumentException(e);
            }
        } catch (UnsupportedTypeException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PublicKeyCredentialParameters)) {
            return false;
        }
        PublicKeyCredentialParameters that = (PublicKeyCredentialParameters) o;
        return this.type.equals(that.type) && this.algorithm.equals(that.algorithm);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(
                new Object[] {
                    this.type, this.algorithm,
                });
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int idx = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, "public-key", false);
        // Writes the code read from the resolved constant, not the raw constructor argument.
        ParcelWriter.writeInt(parcel, 3, algorithm.algorithm.getCode());
        ParcelWriter.finishObjectHeader(idx, parcel);
    }
}
