/*
 * Pairs a RegisteredKey with an optional challenge and appId. Equality and hashing cover all three
 * fields, with two null strings counting as equal. toString builds a JSON object that merges
 * fields of the key with the request's own fields. writeToParcel nests the key as a parcelable
 * followed by the two strings.
 */
package fido.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import safeparcel.AbstractSafeParcelable;

import creators.ClassCreatorFactory;

import app.util.ParcelWriter;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SignRequest> CREATOR = new ClassCreatorFactory(11);

    public final RegisteredKey registeredKey;
    public final String challenge;
    public final String appId;

    public SignRequest(RegisteredKey registeredKey, String challenge, String appId) {
        // equals, hashCode and toString dereference registeredKey without a null check, so it must
        // be present.
        ParcelWriter.checkNotNull(registeredKey);
        this.registeredKey = registeredKey;
        this.challenge = challenge;
        this.appId = appId;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SignRequest)) {
            return false;
        }
        SignRequest signRequest = (SignRequest) o;
        if (this.challenge == null) {
            if (signRequest.challenge != null) {
                return false;
            }
        } else if (!this.challenge.equals(signRequest.challenge)) {
            return false;
        }
        if (!this.registeredKey.equals(signRequest.registeredKey)) {
            return false;
        }
        if (this.appId == null) {
            if (signRequest.appId != null) {
                return false;
            }
        } else if (!this.appId.equals(signRequest.appId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: with a null challenge and a null appId this gives ((0 + 31) * 31 + keyHash) *
        // 31 + 0, that is (961 + keyHash) * 31.
        return (((((this.challenge == null ? 0 : this.challenge.hashCode()) + 31) * 31) + this.registeredKey.hashCode()) * 31) + (this.appId != null ? this.appId.hashCode() : 0);
    }

    public final String toString() {
        RegisteredKey registeredKey = this.registeredKey;
        try {
            JSONObject jSONObject = new JSONObject();
            // Flag 11 combines URL_SAFE, NO_WRAP and NO_PADDING, unlike the default encoding in
            // RegisteredKey.toString.
            jSONObject.put("keyHandle", Base64.encodeToString(registeredKey.keyHandle, 11));
            // Optional members are left out instead of written as null: an UNKNOWN version, null
            // transports, a null challenge and a null appId. Transports are stored as the list's
            // toString text, not as a JSON array.
            if (registeredKey.version != ProtocolVersion.UNKNOWN) {
                jSONObject.put("version", registeredKey.version.value);
            }
            if (registeredKey.transports != null) {
                jSONObject.put("transports", registeredKey.transports.toString());
            }
            if (this.challenge != null) {
                jSONObject.put("challenge", this.challenge);
            }
            if (this.appId != null) {
                jSONObject.put("appId", this.appId);
            }
            return jSONObject.toString();
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked to fit toString's signature.
            throw new RuntimeException(e);
        }
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        // The incoming flags i are passed on so the nested key is written with the same flags.
        ParcelWriter.writeParcelable(parcel, 2, this.registeredKey, i, false);
        ParcelWriter.writeString(parcel, 3, this.challenge, false);
        ParcelWriter.writeString(parcel, 4, this.appId, false);
        ParcelWriter.finishHeader(header, parcel);
    }
}
