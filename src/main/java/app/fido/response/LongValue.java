/*
 * Parcelable holding a single long, compared and hashed by that value and written as one 8-byte
 * field.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import safeparcel.AbstractSafeParcelable;

import notification.messaging.CreatorFactory;

import app.util.ParcelWriter;

public final class LongValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LongValue> CREATOR = new CreatorFactory(27);
    public final long value;

    public LongValue(long j) {
        // Boxing and then unboxing returns the same long, so value equals the argument.
        this.value = Long.valueOf(j).longValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof LongValue)) {
            return false;
        }
        return this.value == ((LongValue) o).value;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        // Field 1 holds the long; the 8 passed here matches the eight bytes that writeLong puts
        // out.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.value);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
