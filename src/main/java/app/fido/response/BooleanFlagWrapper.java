/*
 * Wraps one boolean, compares and hashes it by value, and writes it to a Parcel as a single int
 * field with id 1.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import notification.messaging.CreatorFactory;

import app.util.ParcelWriter;

import safeparcel.AbstractSafeParcelable;

public final class BooleanFlagWrapper extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BooleanFlagWrapper> CREATOR = new CreatorFactory(28);

    public final boolean enabled;

    public BooleanFlagWrapper(boolean z) {
        // Boxing and unboxing returns the same value, so enabled is exactly the constructor
        // argument.
        this.enabled = Boolean.valueOf(z).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanFlagWrapper)) {
            return false;
        }
        return enabled == ((BooleanFlagWrapper) obj).enabled;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(enabled)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        // The boolean goes out as 1 or 0, matching the size 4 given to writeFieldHeader just
        // before.
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.endObject(headerStart, parcel);
    }
}
