/*
 * Wraps one boolean, compares and hashes it by value, and writes it to a Parcel as field 1.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import notification.messaging.CreatorFactory;

import app.util.ParcelWriter;

import safeparcel.AbstractSafeParcelable;

public final class BooleanFlagAlt extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BooleanFlagAlt> CREATOR = new CreatorFactory(26);

    public final boolean enabled;

    public BooleanFlagAlt(boolean z) {
        // Boolean.valueOf(z).booleanValue() yields z itself, so enabled always equals the
        // argument.
        this.enabled = Boolean.valueOf(z).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanFlagAlt)) {
            return false;
        }
        return enabled == ((BooleanFlagAlt) obj).enabled;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(enabled)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        // The flag travels as an int, 1 for true and 0 for false, under a field header whose size
        // argument 4 matches that int's width.
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.endObject(headerStart, parcel);
    }
}
