/*
 * Holds the five byte arrays of an assertion result and writes them to a Parcel as fields 2
 * through 6. The constructor rejects null for the first four arrays through
 * ParcelWriter.requireNonNull, while userHandle may be null, and every array is kept as passed.
 * equals and hashCode both work on array contents, so two instances built from separate but
 * identical arrays are equal and hash alike. toString renders each array through the zzch encoder
 * over its full length.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.fido.zzam;
import com.google.android.gms.internal.fido.zzan;
import com.google.android.gms.internal.fido.zzch;

import java.util.Arrays;

import app.util.ParcelWriter;

public final class AssertionResponse extends AuthenticatorResponse {

    public static final Parcelable.Creator<AssertionResponse> CREATOR = new SafeParcelCreator(23);

    public final byte[] keyHandle;

    public final byte[] clientDataJSON;

    public final byte[] authenticatorData;

    public final byte[] signature;

    /**
     * May be null, since the constructor checks every array except this one, and toString leaves
     * it out when null.
     */
    public final byte[] userHandle;

    public AssertionResponse(byte[] keyHandle, byte[] clientDataJSON, byte[] authenticatorData, byte[] signature, byte[] userHandle) {
        ParcelWriter.requireNonNull(keyHandle);
        this.keyHandle = keyHandle;
        ParcelWriter.requireNonNull(clientDataJSON);
        this.clientDataJSON = clientDataJSON;
        ParcelWriter.requireNonNull(authenticatorData);
        this.authenticatorData = authenticatorData;
        ParcelWriter.requireNonNull(signature);
        this.signature = signature;
        this.userHandle = userHandle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AssertionResponse)) {
            return false;
        }
        AssertionResponse other = (AssertionResponse) obj;
        // Arrays.equals treats two null userHandle values as equal, so two responses that both
        // lack a user handle can still match.
        return Arrays.equals(keyHandle, other.keyHandle) && Arrays.equals(clientDataJSON, other.clientDataJSON) && Arrays.equals(authenticatorData, other.authenticatorData) && Arrays.equals(signature, other.signature) && Arrays.equals(userHandle, other.userHandle);
    }

    @Override
    public final int hashCode() {
        // Each array is first reduced to its content hash, and a null userHandle contributes 0,
        // which keeps the hash consistent with the content-based equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(keyHandle)), Integer.valueOf(Arrays.hashCode(clientDataJSON)), Integer.valueOf(Arrays.hashCode(authenticatorData)), Integer.valueOf(Arrays.hashCode(signature)), Integer.valueOf(Arrays.hashCode(userHandle))});
    }

    @Override
    public final String toString() {
        zzam helper = zzan.zza(this);
        zzch encoding = zzch.zzf();
        byte[] bArr = this.keyHandle;
        helper.zzb("keyHandle", encoding.zzg(bArr, 0, bArr.length));
        zzch encoding2 = zzch.zzf();
        byte[] bArr2 = this.clientDataJSON;
        helper.zzb("clientDataJSON", encoding2.zzg(bArr2, 0, bArr2.length));
        zzch encoding3 = zzch.zzf();
        byte[] bArr3 = this.authenticatorData;
        helper.zzb("authenticatorData", encoding3.zzg(bArr3, 0, bArr3.length));
        zzch encoding4 = zzch.zzf();
        byte[] bArr4 = this.signature;
        helper.zzb("signature", encoding4.zzg(bArr4, 0, bArr4.length));
        byte[] bArr5 = this.userHandle;
        if (bArr5 != null) {
            // Added only when present, so the string has four or five entries.
            helper.zzb("userHandle", zzch.zzf().zzg(bArr5, 0, bArr5.length));
        }
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must be handed to endObject after the last field, so every field
        // write stays between these two calls.
        int headerStart = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeByteArray(parcel, 2, keyHandle, false);
        ParcelWriter.writeByteArray(parcel, 3, clientDataJSON, false);
        ParcelWriter.writeByteArray(parcel, 4, authenticatorData, false);
        ParcelWriter.writeByteArray(parcel, 5, signature, false);
        ParcelWriter.writeByteArray(parcel, 6, userHandle, false);
        ParcelWriter.endObject(headerStart, parcel);
    }
}
