/*
 * Wraps one boolean, compares and hashes it by value, and writes it to a Parcel as field 1 between
 * beginObject and endObject.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.util.ParcelWriter;

import safeparcel.AbstractSafeParcelable;

import creators.ClassCreatorFactory;

public final class BooleanFlagHolder extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BooleanFlagHolder> CREATOR = new ClassCreatorFactory(2);

    public final boolean enabled;

    public BooleanFlagHolder(boolean z) {
        // Boolean.valueOf(z).booleanValue() gives back z, so enabled always matches the argument.
        this.enabled = Boolean.valueOf(z).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanFlagHolder)) {
            return false;
        }
        return enabled == ((BooleanFlagHolder) obj).enabled;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(enabled)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        // true becomes 1 and false becomes 0, an int whose 4 byte width the header above declares.
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.endObject(headerStart, parcel);
    }
}
