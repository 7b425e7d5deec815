/*
 * Holds the authenticator selection options of a credential creation request. It keeps attachment,
 * user verification and resident-key requirement, each parsed from its string form into an enum,
 * plus the legacy requireResidentKey Boolean, and any of these may be null. equals, hashCode and
 * writeToParcel all take the resident-key value from getResidentKey, so a bare requireResidentKey
 * of TRUE acts like an explicit required setting in all three.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.util.ObjectEquality;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class AuthenticatorSelectionCriteria extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthenticatorSelectionCriteria> CREATOR = new SafeParcelCreator(26);
    public final AuthenticatorAttachment attachment;
    public final UserVerificationRequirement userVerification;
    public final ResidentKeyRequirement residentKey;
    public final Boolean requireResidentKey;
    /**
     * Each string is parsed only when non-null, so a null string leaves its field null. Any parse
     * failure from fromString is rethrown as an IllegalArgumentException that wraps the cause, so
     * callers only ever see one unchecked exception type.
     */
    public AuthenticatorSelectionCriteria(String authenticatorAttachment, Boolean requireResidentKey, String userVerificationRequirement, String residentKeyRequirement) {
        try {
            this.attachment = authenticatorAttachment == null ? null : AuthenticatorAttachment.fromString(authenticatorAttachment);
            this.requireResidentKey = requireResidentKey;
            this.userVerification = userVerificationRequirement == null ? null : UserVerificationRequirement.fromString(userVerificationRequirement);
            this.residentKey = residentKeyRequirement != null ? ResidentKeyRequirement.fromString(residentKeyRequirement) : null;
        } catch (DecodeException | InvalidValueException | EncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }
    // Falls back to RESIDENT_KEY_REQUIRED when only the legacy boolean flag is set.
    public final ResidentKeyRequirement getResidentKey() {
        ResidentKeyRequirement residentKeyRequirement = this.residentKey;
        if (residentKeyRequirement != null) {
            return residentKeyRequirement;
        }
        // A null flag and a FALSE flag both give null here, so callers cannot tell "not given"
        // from "given as false" through this getter.
        if (this.requireResidentKey == null || !this.requireResidentKey.booleanValue()) {
            return null;
        }
        return ResidentKeyRequirement.RESIDENT_KEY_REQUIRED;
    }
    public final boolean equals(Object authenticatorSelectionCriteria) {
        if (!(authenticatorSelectionCriteria instanceof AuthenticatorSelectionCriteria)) {
            return false;
        }
        AuthenticatorSelectionCriteria authenticatorSelectionCriteria1 = (AuthenticatorSelectionCriteria) authenticatorSelectionCriteria;
        // The derived resident-key value is compared, not the raw field. An object built with only
        // requireResidentKey TRUE therefore equals one with the same flag whose residentKey string
        // parses to RESIDENT_KEY_REQUIRED.
        return ObjectEquality.equal(this.attachment, authenticatorSelectionCriteria1.attachment) && ObjectEquality.equal(this.requireResidentKey, authenticatorSelectionCriteria1.requireResidentKey) && ObjectEquality.equal(this.userVerification, authenticatorSelectionCriteria1.userVerification) && ObjectEquality.equal(getResidentKey(), authenticatorSelectionCriteria1.getResidentKey());
    }
    public final int hashCode() {
        Object[] objArr = new Object[4];
        objArr[0] = this.attachment;
        objArr[1] = this.requireResidentKey;
        objArr[2] = this.userVerification;
        // Uses getResidentKey for the same reason as equals, so objects that compare equal also
        // hash alike.
        objArr[3] = getResidentKey();
        return Arrays.hashCode(objArr);
    }
    public final void writeToParcel(Parcel parcel, int i) {

        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        // Enum fields are written as their value string under field ids 2, 4 and 5, or as null
        // when absent.
        ParcelWriter.writeString(parcel, 2, this.attachment == null ? null : this.attachment.value, false);
        ParcelWriter.writeBooleanObject(parcel, 3, this.requireResidentKey);
        ParcelWriter.writeString(parcel, 4, this.userVerification == null ? null : this.userVerification.value, false);
        // Writes the derived requirement, so field 5 is set even when only the legacy flag was
        // given, while field 3 still carries the flag itself.
        ParcelWriter.writeString(parcel, 5, getResidentKey() != null ? getResidentKey().value : null, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
