/*
 * Wraps one boolean flag, compares and hashes it by value, and writes it to a Parcel as field 1.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.util.ParcelWriter;

import safeparcel.AbstractSafeParcelable;

public final class BooleanFlagBox extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BooleanFlagBox> CREATOR = new SafeParcelCreator(20);

    public final boolean flag;

    public BooleanFlagBox(boolean z) {
        this.flag = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanFlagBox)) {
            return false;
        }
        return flag == ((BooleanFlagBox) obj).flag;
    }

    @Override
    public final int hashCode() {
        // The flag is boxed so it can feed Arrays.hashCode, which gives equal flags equal hashes.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.flag)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        // Written as the int 1 or 0 because the field header above declares a 4 byte value.
        parcel.writeInt(flag ? 1 : 0);
        ParcelWriter.endObject(headerStart, parcel);
    }
}
