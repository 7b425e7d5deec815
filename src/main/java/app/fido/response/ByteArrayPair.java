/*
 * Holds two byte arrays and writes them into a Parcel under ids 1 and 2. Equality and hashing both
 * work on array contents, and the constructor takes the arrays as given, with no null check.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.util.ParcelWriter;

import safeparcel.AbstractSafeParcelable;

public final class ByteArrayPair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ByteArrayPair> CREATOR = new SafeParcelCreator(21);
    public final byte[] firstBytes;
    public final byte[] secondBytes;

    public ByteArrayPair(byte[] bArr, byte[] bArr2) {
        this.firstBytes = bArr;
        this.secondBytes = bArr2;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayPair)) {
            return false;
        }
        ByteArrayPair byteArrayPair = (ByteArrayPair) obj;
        return Arrays.equals(this.firstBytes, byteArrayPair.firstBytes) && Arrays.equals(this.secondBytes, byteArrayPair.secondBytes);
    }

    /**
     * deepHashCode hashes each byte array by its contents, which matches the Arrays.equals checks
     * in equals.
     */
    public final int hashCode() {
        return Arrays.deepHashCode(new Object[]{this.firstBytes, this.secondBytes});
    }

    /**
     * firstBytes goes under id 1 and secondBytes under id 2.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeByteArray(parcel, 1, this.firstBytes, false);
        ParcelWriter.writeByteArray(parcel, 2, this.secondBytes, false);
        ParcelWriter.finishHeader(beginHeader, parcel);
    }
}
