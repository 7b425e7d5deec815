/*
 * Holds an int and two shorts, compares and hashes them by value, and writes all three to a Parcel
 * as int fields 1 to 3.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.util.ParcelWriter;

import safeparcel.AbstractSafeParcelable;

public final class UvmEntry extends AbstractSafeParcelable {

    public static final Parcelable.Creator<UvmEntry> CREATOR = new SafeParcelCreator(17);

    public final int version;

    public final short major;

    public final short minor;

    public UvmEntry(int version, short major, short minor) {
        this.version = version;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UvmEntry)) {
            return false;
        }
        UvmEntry other = (UvmEntry) obj;
        return version == other.version && major == other.major && minor == other.minor;
    }

    @Override
    public final int hashCode() {
        // All three values feed one Arrays.hashCode, so entries that are equal under equals get
        // the same hash.
        return Arrays.hashCode(new Object[]{Integer.valueOf(version), Short.valueOf(major), Short.valueOf(minor)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        // The shorts are widened to int before writing, so each takes a 4 byte field, and a major
        // of -1 goes out as the int -1.
        parcel.writeInt(major);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(minor);
        ParcelWriter.endObject(headerStart, parcel);
    }
}
