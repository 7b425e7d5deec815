/*
 * Holds one named group of FieldEntry items and writes it to a Parcel as field 1 (version), field
 * 2 (name) and field 3 (entry list), all inside one object header; ParcelableMap builds one group
 * per map key when serializing.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

import notification.messaging.CreatorFactory;

public final class EntryGroup extends AbstractSafeParcelable {

    public static final Parcelable.Creator<EntryGroup> CREATOR = new CreatorFactory(17);
    public final int version;
    public final String name;
    public final ArrayList entries;

    public EntryGroup(final int version, final String name, final ArrayList entries) {
        super();
        this.version = version;
        this.name = name;
        this.entries = entries;
    }

    /**
     * Turns a name-to-FieldMapping map into FieldEntry objects, each stamped version 1, and the
     * group itself is also version 1.
     */
    public EntryGroup(final Map map, final String name) {
        super();
        this.version = 1;
        this.name = name;
        ArrayList list;
        // A null map gives a null entries list, not an empty one.
        if (map == null) {
            list = null;
        }
        else {
            list = new ArrayList();
            final Iterator<String> iterator = (Iterator<String>)map.keySet().iterator();
            while (iterator.hasNext()) {
                final String s = iterator.next();
                list.add(new FieldEntry((FieldMapping)map.get(s), s));
            }
        }
        this.entries = list;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The value returned here must be handed to endObjectHeader after the last field is
        // written.
        final int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeTypedList(parcel, 3, this.entries, false);
        ParcelWriter.endObjectHeader(beginObjectHeader, parcel);
    }
}
