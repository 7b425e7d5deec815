/*
 * Parcelable over a flat array of byte arrays read as pairs, where entry 2k is a key and entry
 * 2k+1 is its 32- or 64-byte value. The constructor checks that layout before storing the array,
 * and writeToParcel emits the whole array as field 1.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class ByteArrayPairs extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ByteArrayPairs> CREATOR = new SafeParcelCreator(1);
    public final byte[][] keys;

    public ByteArrayPairs(byte[][] keys) {
        ParcelWriter.checkArgument(keys != null);
        // the entries come in pairs, so the length must be even
        ParcelWriter.checkArgument(1 == (keys.length & 1 ^ 1));
        // Only the first key may be null, and every value must be present with length 32 or 64.
        // For example, {null, v32, k, v64} passes, while {null, v32, null, v64} fails at the
        // second key.
        for (int i = 0; i < keys.length; i += 2) {
            ParcelWriter.checkArgument(i == 0 || keys[i] != null);
            ParcelWriter.checkArgument(keys[i + 1] != null);
            int length = keys[i + 1].length;
            ParcelWriter.checkArgument(length == 32 || length == 64);
        }
        this.keys = keys;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayPairs)) {
            return false;
        }
        return Arrays.deepEquals(this.keys, ((ByteArrayPairs) obj).keys);
    }

    @Override
    public final int hashCode() {
        // XOR of the per-entry hashes makes the result independent of entry order.
        int i = 0;
        for (byte[] bArr : this.keys) {
            i ^= Arrays.deepHashCode(new Object[]{bArr});
        }
        return i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        byte[][] bArr = this.keys;
        if (bArr != null) {
            // The nested header frames field 1, which holds the entry count followed by each byte
            // array in order.
            int arrayHeaderStart = ParcelWriter.beginObjectHeader(1, parcel);
            int length = bArr.length;
            parcel.writeInt(length);
            for (byte[] entry : bArr) {
                parcel.writeByteArray(entry);
            }
            ParcelWriter.finishObjectHeader(arrayHeaderStart, parcel);
        }
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
