/*
 * Pairs a name with one FieldMapping and writes the pair to a Parcel: version as field 1, name as
 * field 2 and the mapping as a nested Parcelable in field 3.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

import notification.messaging.CreatorFactory;

public final class FieldEntry extends AbstractSafeParcelable {

    public static final Parcelable.Creator<FieldEntry> CREATOR = new CreatorFactory(15);
    public final int  version;
    public final String           name;
    public final FieldMapping value;

    public FieldEntry(final FieldMapping value, final String name, final int version) {
        super();
        this.version = version;
        this.name = name;
        this.value = value;
    }

    /**
     * Used when entries are built from a map; the version is fixed at 1.
     */
    public FieldEntry(final FieldMapping value, final String name) {
        super();
        this.version = 1;
        this.name = name;
        this.value = value;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        // The flags argument n is passed down so the nested mapping is written with the same
        // flags.
        ParcelWriter.writeParcelable(parcel, 3, this.value, n, false);
        ParcelWriter.endObjectHeader(beginObjectHeader, parcel);
    }
}
