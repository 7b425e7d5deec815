/*
 * Parcelable holding a single boolean, compared and hashed by that value alone and written as one
 * int field.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class BooleanValue2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BooleanValue2> CREATOR = new SafeParcelCreator(13);
    public final boolean value;

    public BooleanValue2(boolean z) {
        this.value = z;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BooleanValue2)) {
            return false;
        }
        return this.value == ((BooleanValue2) o).value;
    }

    @Override
    public final int hashCode() {
        // Wrapping the boxed flag in a one-element array gives every instance with the same value
        // the same hash.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        // Field 1 stores true as 1 and false as 0; the 4 passed to writeHeader matches the size of
        // that int.
        parcel.writeInt(this.value ? 1 : 0);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
