/*
 * Holds one registration result, three byte arrays plus a list of transport names, and writes it
 * into a Parcel. Each constructor argument goes through ParcelWriter.checkNotNull before it is
 * stored. equals and hashCode work on array contents, toString prints the arrays in encoded text,
 * and writeToParcel writes the four fields under numbered ids inside one header.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.fido.zzam;
import com.google.android.gms.internal.fido.zzan;
import com.google.android.gms.internal.fido.zzch;

import java.util.Arrays;

import app.util.ParcelWriter;

public final class AttestationResponse extends AuthenticatorResponse {
    public static final Parcelable.Creator<AttestationResponse> CREATOR = new SafeParcelCreator(24);
    public final byte[] keyHandle;
    public final byte[] clientDataJSON;
    public final byte[] attestationObject;
    public final String[] transports;

    public AttestationResponse(byte[] bArr, byte[] bArr2, byte[] bArr3, String[] strArr) {
        ParcelWriter.checkNotNull(bArr);
        this.keyHandle = bArr;
        ParcelWriter.checkNotNull(bArr2);
        this.clientDataJSON = bArr2;
        ParcelWriter.checkNotNull(bArr3);
        this.attestationObject = bArr3;
        ParcelWriter.checkNotNull(strArr);
        this.transports = strArr;
    }

    /**
     * Only the three byte arrays are compared, by content; transports is ignored, so two responses
     * that differ only in transports are equal.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof AttestationResponse)) {
            return false;
        }
        AttestationResponse attestationResponse = (AttestationResponse) obj;
        return Arrays.equals(this.keyHandle, attestationResponse.keyHandle) && Arrays.equals(this.clientDataJSON, attestationResponse.clientDataJSON) && Arrays.equals(this.attestationObject, attestationResponse.attestationObject);
    }

    /**
     * Combines the content hashes of the same three arrays that equals compares, leaving out
     * transports so that equal objects keep equal hashes.
     */
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.keyHandle)), Integer.valueOf(Arrays.hashCode(this.clientDataJSON)), Integer.valueOf(Arrays.hashCode(this.attestationObject))});
    }

    /**
     * Each byte array is encoded over its whole range, from 0 to its length, before it is added to
     * the helper; transports is shown as plain array text.
     */
    public final String toString() {
        zzam helper = zzan.zza(this);
        zzch encoding = zzch.zzf();
        byte[] bArr = this.keyHandle;
        helper.zzb("keyHandle", encoding.zzg(bArr, 0, bArr.length));
        zzch encoding2 = zzch.zzf();
        byte[] bArr2 = this.clientDataJSON;
        helper.zzb("clientDataJSON", encoding2.zzg(bArr2, 0, bArr2.length));
        zzch encoding3 = zzch.zzf();
        byte[] bArr3 = this.attestationObject;
        helper.zzb("attestationObject", encoding3.zzg(bArr3, 0, bArr3.length));
        helper.zzb("transports", Arrays.toString(this.transports));
        return helper.toString();
    }

    /**
     * Fields are written under ids 2 to 5 between beginHeader and finishHeader, and the value
     * beginHeader returns is passed back to close the header.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeByteArray(parcel, 2, this.keyHandle, false);
        ParcelWriter.writeByteArray(parcel, 3, this.clientDataJSON, false);
        ParcelWriter.writeByteArray(parcel, 4, this.attestationObject, false);
        ParcelWriter.writeStringArray(parcel, 5, this.transports, false);
        ParcelWriter.finishHeader(beginHeader, parcel);
    }
}
