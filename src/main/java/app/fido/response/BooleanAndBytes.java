/*
 * Parcelable value pairing a requireResident flag with a byte payload. Equality and hashing both
 * read the payload by content. writeToParcel emits the flag as field 1 and the bytes as field 2,
 * inside one object header.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class BooleanAndBytes extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BooleanAndBytes> CREATOR = new SafeParcelCreator(22);
    public final boolean requireResident;
    public final byte[] payload;

    public BooleanAndBytes(boolean z, byte[] bArr) {
        this.requireResident = z;
        this.payload = bArr;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BooleanAndBytes)) {
            return false;
        }
        BooleanAndBytes booleanAndBytes = (BooleanAndBytes) o;
        // Arrays.equals compares the payload byte by byte, so two instances holding separate
        // arrays with the same bytes are equal, and two null payloads also match.
        if (this.requireResident != booleanAndBytes.requireResident || !Arrays.equals(this.payload, booleanAndBytes.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // deepHashCode hashes the byte array by its content, which keeps the hash consistent with
        // equals.
        return Arrays.deepHashCode(new Object[]{Boolean.valueOf(this.requireResident), this.payload});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.requireResident ? 1 : 0);
        ParcelWriter.writeByteArray(parcel, 2, this.payload, false);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
