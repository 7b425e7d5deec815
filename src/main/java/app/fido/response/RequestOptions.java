/*
 * Parcelable bundle of request options built around a required challenge and rpId; every other
 * field may be null. Equality treats the credential list as a set. writeToParcel emits the fields
 * under ids 2 to 10, sending user verification as its string value.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.util.ObjectEquality;

import app.util.ParcelWriter;

public final class RequestOptions extends CredentialOptions {
    public static final Parcelable.Creator<RequestOptions> CREATOR = new SafeParcelCreator(6);
    public final byte[] challenge;
    public final List credentialList;
    public final AuthenticationExtensions options;
    public final Integer authenticatorType;
    public final String rpId;
    public final Double timeoutSeconds;
    public final Long createdAt;
    public final UserVerificationRequirement userVerification;
    public final TokenBinding tokenBinding;

    /**
     * The user-verification string is parsed into a UserVerificationRequirement. An unrecognised
     * string raises IllegalArgumentException wrapping InvalidValueException.
     */
    public RequestOptions(byte[] challenge, Double timeoutSeconds, String rpId, ArrayList credentialList, Integer authenticatorType, TokenBinding tokenBinding, String userVerification, AuthenticationExtensions options, Long createdAt) {
        // Only challenge and rpId are checked for null; the remaining arguments are stored as
        // given.
        ParcelWriter.checkNotNull(challenge);
        this.challenge = challenge;
        this.timeoutSeconds = timeoutSeconds;
        ParcelWriter.checkNotNull(rpId);
        this.rpId = rpId;
        this.credentialList = credentialList;
        this.authenticatorType = authenticatorType;
        this.tokenBinding = tokenBinding;
        this.createdAt = createdAt;
        // When no user-verification string is given, the field stays null and field 8 is later
        // written as a null string.
        if (userVerification != null) {
            try {
                this.userVerification = UserVerificationRequirement.fromString(userVerification);
            } catch (InvalidValueException e) {
                throw new IllegalArgumentException(e);
            }
        } else {
            this.userVerification = null;
        }
        this.options = options;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof RequestOptions)) {
            return false;
        }
        RequestOptions requestOptions = (RequestOptions) o;
        // The challenge is compared by content, and the credential lists are examined only after
        // the challenge, timeout and rpId all agree.
        if (Arrays.equals(this.challenge, requestOptions.challenge) && ObjectEquality.areEqual(this.timeoutSeconds, requestOptions.timeoutSeconds) && ObjectEquality.areEqual(this.rpId, requestOptions.rpId)) {
            List list = this.credentialList;
            List list2 = requestOptions.credentialList;
            // Returns false unless both lists are null, or both are present and contain each
            // other. For example, [a, b] against [b, a] passes on, while null against [a] returns
            // false.
            if ((list != null || list2 != null) && (list == null || list2 == null || !list.containsAll(list2) || !list2.containsAll(list))) {
                return false;
            }
            if (ObjectEquality.areEqual(this.authenticatorType, requestOptions.authenticatorType) && ObjectEquality.areEqual(this.tokenBinding, requestOptions.tokenBinding) && ObjectEquality.areEqual(this.userVerification, requestOptions.userVerification) && ObjectEquality.areEqual(this.options, requestOptions.options) && ObjectEquality.areEqual(this.createdAt, requestOptions.createdAt)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing the challenge by content and the list as a HashSet keeps the hash consistent
        // with equals, so [a, b] and [b, a] hash alike.
        return Arrays.hashCode(new Object[]{Arrays.hashCode(this.challenge), this.timeoutSeconds, this.rpId, this.credentialList == null ? null : new HashSet(this.credentialList), this.authenticatorType, this.tokenBinding, this.userVerification, this.options, this.createdAt});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        // Fields go out in id order 2 to 10, between the header opened here and
        // finishObjectHeader.
        ParcelWriter.writeByteArray(parcel, 2, this.challenge, false);
        ParcelWriter.writeDoubleObject(parcel, 3, this.timeoutSeconds);
        ParcelWriter.writeString(parcel, 4, this.rpId, false);
        ParcelWriter.writeTypedList(parcel, 5, this.credentialList, false);
        ParcelWriter.writeIntegerObject(parcel, 6, this.authenticatorType);
        ParcelWriter.writeParcelable(parcel, 7, this.tokenBinding, i, false);
        ParcelWriter.writeString(parcel, 8, this.userVerification == null ? null : this.userVerification.value, false);
        ParcelWriter.writeParcelable(parcel, 9, this.options, i, false);
        ParcelWriter.writeLongObject(parcel, 10, this.createdAt);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
