/*
 * Carries the result of a public-key credential operation. It holds an id, a type, the raw id,
 * exactly one of an attestation, assertion or error response, optional extension outputs and an
 * attachment string. The constructor enforces the one-of-three rule and stores every argument as
 * given. equals and hashCode cover all eight fields and treat rawId by content, and writeToParcel
 * writes them under field ids 1 to 8 in declaration order.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.util.ObjectEquality;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class PublicKeyCredentialResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PublicKeyCredentialResponse> CREATOR =
            new SafeParcelCreator(3);
    public final String id;
    public final String type;
    public final byte[] rawId;
    public final AttestationResponse attestationResponse;
    public final AssertionResponse assertionResponse;
    public final ErrorResponse errorResponse;
    public final AuthenticationExtensionsClientOutputs clientExtensionResults;
    public final String authenticatorAttachment;

    public PublicKeyCredentialResponse(
            String id,
            String type,
            byte[] rawId,
            AttestationResponse attestationResponse,
            AssertionResponse assertionResponse,
            ErrorResponse errorResponse,
            AuthenticationExtensionsClientOutputs clientExtensionResults,
            String authenticatorAttachment) {
        // Each flag is true when its argument is non-null, and the three flags feed the check
        // below.
        boolean hasAttestationResponse = attestationResponse != null;
        boolean hasAssertionResponse = assertionResponse != null;
        boolean hasErrorResponse = errorResponse != null;
        // Exactly one of the three responses must be present.
        ParcelWriter.checkCondition(
                (hasAttestationResponse && !hasAssertionResponse && !hasErrorResponse)
                        || (!hasAttestationResponse && hasAssertionResponse && !hasErrorResponse)
                        || (!hasAttestationResponse && !hasAssertionResponse && hasErrorResponse));
        // Only the three responses are validated, so id, type, rawId, extension outputs and
        // attachment may each be null.
        this.id = id;
        this.type = type;
        this.rawId = rawId;
        this.attestationResponse = attestationResponse;
        this.assertionResponse = assertionResponse;
        this.errorResponse = errorResponse;
        this.clientExtensionResults = clientExtensionResults;
        this.authenticatorAttachment = authenticatorAttachment;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PublicKeyCredentialResponse)) {
            return false;
        }
        PublicKeyCredentialResponse that = (PublicKeyCredentialResponse) o;
        return ObjectEquality.equal(this.id, that.id)
                && ObjectEquality.equal(this.type, that.type)
                && Arrays.equals(this.rawId, that.rawId)
                && ObjectEquality.equal(this.attestationResponse, that.attestationResponse)
                && ObjectEquality.equal(this.assertionResponse, that.assertionResponse)
                && ObjectEquality.equal(this.errorResponse, that.errorResponse)
                && ObjectEquality.equal(
                        this.clientExtensionResults, that.clientExtensionResults)
                && ObjectEquality.equal(
                        this.authenticatorAttachment, that.authenticatorAttachment);
    }

    @Override
    public int hashCode() {
        // deepHashCode hashes rawId by content to match Arrays.equals in equals. Placing assertion
        // before attestation here changes only the hash value, not its consistency with equals.
        return Arrays.deepHashCode(
                new Object[] {
                    this.id,
                    this.type,
                    this.rawId,
                    this.assertionResponse,
                    this.attestationResponse,
                    this.errorResponse,
                    this.clientExtensionResults,
                    this.authenticatorAttachment
                });
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int idx = ParcelWriter.beginObjectHeader(20293, parcel);
        // Field ids 1 to 8 follow constructor order, and the two absent responses are still passed
        // along as null values.
        ParcelWriter.writeString(parcel, 1, id, false);
        ParcelWriter.writeString(parcel, 2, type, false);
        ParcelWriter.writeByteArray(parcel, 3, rawId, false);
        // flags is passed through unchanged to each nested parcelable.
        ParcelWriter.writeParcelable(
                parcel, 4, attestationResponse, flags, false);
        ParcelWriter.writeParcelable(
                parcel, 5, assertionResponse, flags, false);
        ParcelWriter.writeParcelable(
                parcel, 6, errorResponse, flags, false);
        ParcelWriter.writeParcelable(
                parcel, 7, clientExtensionResults, flags, false);
        ParcelWriter.writeString(parcel, 8, authenticatorAttachment, false);
        ParcelWriter.finishObjectHeader(idx, parcel);
    }
}
