/*
 * Parcelable bundle of credential-creation options built around a required user, rp, challenge and
 * credential list. equals and hashCode treat the credential and allow lists as sets rather than
 * sequences. writeToParcel emits each field under ids 2 to 12, sending the attestation preference
 * as its string value.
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

public final class CreationOptions extends CredentialOptions {
    public static final Parcelable.Creator<CreationOptions> CREATOR = new SafeParcelCreator(2);
    public final byte[] challenge;
    public final List credentials;
    public final UserEntity user;
    public final CredentialEntity rp;
    public final Double timeoutSeconds;
    public final List allowList;
    public final Integer counter;
    public final AuthenticatorSelectionCriteria selection;
    public final TokenBinding tokenBinding;
    public final AttestationPreference attestationPreference;
    public final AuthenticationExtensions extensions;

    /**
     * The preference string is parsed into an AttestationPreference. An unrecognised string raises
     * IllegalArgumentException wrapping the DecodeException2, so callers never handle a checked
     * exception.
     */
    public CreationOptions(UserEntity user, CredentialEntity rp, byte[] challenge, ArrayList credentials, Double timeoutSeconds, ArrayList allowList, AuthenticatorSelectionCriteria selection, Integer counter, TokenBinding tokenBinding, String attestationPreference, AuthenticationExtensions extensions) {
        // The four checked arguments must be non-null. Timeout, allow list, selection, counter,
        // token binding and extensions are stored as given, null included.
        ParcelWriter.checkNotNull(user);
        this.user = user;
        ParcelWriter.checkNotNull(rp);
        this.rp = rp;
        ParcelWriter.checkNotNull(challenge);
        this.challenge = challenge;
        ParcelWriter.checkNotNull(credentials);
        this.credentials = credentials;
        this.timeoutSeconds = timeoutSeconds;
        this.allowList = allowList;
        this.selection = selection;
        this.counter = counter;
        this.tokenBinding = tokenBinding;
        // A null preference leaves the field null, which is later written as a null string in field
        // 11.
        if (attestationPreference != null) {
            try {
                this.attestationPreference = AttestationPreference.fromString(attestationPreference);
            } catch (DecodeException2 e) {
                throw new IllegalArgumentException(e);
            }
        } else {
            this.attestationPreference = null;
        }
        this.extensions = extensions;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof CreationOptions)) {
            return false;
        }
        CreationOptions creationOptions = (CreationOptions) o;
        // The challenge is compared by content with Arrays.equals, and the object fields go
        // through ObjectEquality.areEqual; the lists are checked only after these agree.
        if (ObjectEquality.areEqual(this.user, creationOptions.user) && ObjectEquality.areEqual(this.rp, creationOptions.rp) && Arrays.equals(this.challenge, creationOptions.challenge) && ObjectEquality.areEqual(this.timeoutSeconds, creationOptions.timeoutSeconds)) {
            List list = this.credentials;
            List list2 = creationOptions.credentials;
            // Mutual containsAll makes the credential lists equal as sets, ignoring order and
            // repeats, so [a, b] matches [b, a, a]. The constructor rejects a null credentials
            // list, so it is present here.
            if (list.containsAll(list2) && list2.containsAll(list)) {
                List list3 = this.allowList;
                List list4 = creationOptions.allowList;
                // The allow lists match when both are null, or when both are present and each
                // contains the other; one null and one present never match.
                if ((list3 == null && list4 == null) || (list3 != null && list4 != null && list3.containsAll(list4) && list4.containsAll(list3))) {
                    if (ObjectEquality.areEqual(this.selection, creationOptions.selection) && ObjectEquality.areEqual(this.counter, creationOptions.counter) && ObjectEquality.areEqual(this.tokenBinding, creationOptions.tokenBinding) && ObjectEquality.areEqual(this.attestationPreference, creationOptions.attestationPreference) && ObjectEquality.areEqual(this.extensions, creationOptions.extensions)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[11];
        Integer s = Arrays.hashCode(this.challenge);
        objArr[0] = this.user;
        objArr[1] = this.rp;
        // The challenge enters the hash through its content hash rather than its array identity,
        // consistent with Arrays.equals in equals.
        objArr[2] = s;
        // HashSet copies make the hash ignore order and repeats, matching equals, so [a, b] and
        // [b, a, a] give the same set and the same hash.
        objArr[3] = this.credentials == null ? null : new HashSet(this.credentials);
        objArr[4] = this.timeoutSeconds;
        objArr[5] = this.allowList == null ? null : new HashSet(this.allowList);
        objArr[6] = this.selection;
        objArr[7] = this.counter;
        objArr[8] = this.tokenBinding;
        objArr[9] = this.attestationPreference;
        objArr[10] = this.extensions;
        return Arrays.hashCode(objArr);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each field goes out under its own id, 2 to 12, between the header opened here and
        // finishObjectHeader at the end; together the ids define the parcel layout.
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 2, this.user, i, false);
        ParcelWriter.writeParcelable(parcel, 3, this.rp, i, false);
        ParcelWriter.writeByteArray(parcel, 4, this.challenge, false);
        ParcelWriter.writeTypedList(parcel, 5, this.credentials, false);
        ParcelWriter.writeDoubleObject(parcel, 6, this.timeoutSeconds);
        ParcelWriter.writeTypedList(parcel, 7, this.allowList, false);
        ParcelWriter.writeParcelable(parcel, 8, this.selection, i, false);
        ParcelWriter.writeIntegerObject(parcel, 9, this.counter);
        ParcelWriter.writeParcelable(parcel, 10, this.tokenBinding, i, false);
        // The preference is sent as its string value rather than as a parcelable.
        ParcelWriter.writeString(parcel, 11, this.attestationPreference == null ? null : this.attestationPreference.value, false);
        ParcelWriter.writeParcelable(parcel, 12, this.extensions, i, false);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
