/*
 * Wraps a single boolean as a parcelable value whose equality and hash depend on that boolean
 * alone.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import notification.messaging.CreatorFactory;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class BooleanValue extends AbstractSafeParcelable {
    public final static Parcelable.Creator<BooleanValue> CREATOR = new CreatorFactory(29);
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BooleanValue)) {
            return false;
        }
        BooleanValue that = (BooleanValue) o;
        return this.value == that.value;
    }

    @Override
    public int hashCode() {
        // The boolean is boxed into a one-element array, so the hash is 31 plus Boolean.hashCode.
        // For example, true gives 31 + 1231 = 1262.
        return Arrays.hashCode(
                new Object[] {
                    this.value,
                });
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int idx = ParcelWriter.beginObjectHeader(20293, parcel);
        // Field 1 is written by hand: a header declaring 4 bytes, then the boolean as int 1 or 0,
        // which fills exactly those 4 bytes.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(value ? 1 : 0);
        ParcelWriter.finishObjectHeader(idx, parcel);
    }
}
