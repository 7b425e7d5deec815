/*
 * Keeps named groups of named FieldMapping values as a two-level HashMap, built from a list of
 * EntryGroup objects and flattened back into such a list when written to a Parcel. The constructor
 * also sets each held mapping's owner to this map.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

import notification.messaging.CreatorFactory;

public final class ParcelableMap extends AbstractSafeParcelable {
    /**
     * Group name mapped to a map of entry name to FieldMapping.
     */
    public final HashMap groups;
    public static final Parcelable.Creator<ParcelableMap> CREATOR;

    public final String label;
    public final int version;

    public ParcelableMap(final int version, final String label, final ArrayList list) {
        super();
        this.version = version;
        final HashMap groups = new HashMap();
        // A later group with the same name replaces an earlier one, and within a group a repeated
        // entry name keeps the last mapping; a null list throws NullPointerException at size().
        for (int i = 0, size = list.size(); i < size; ++i) {
            final EntryGroup entryGroup = (EntryGroup)list.get(i);
            final String name = entryGroup.name;
            final HashMap hashMap = new HashMap();
            final ArrayList entries = entryGroup.entries;
            ParcelWriter.ensureNotNull(entries);
            for (int j = 0, size2 = entries.size(); j < size2; ++j) {
                final FieldEntry entry = (FieldEntry)entries.get(j);
                hashMap.put(entry.name, entry.value);
            }
            groups.put(name, hashMap);
        }
        this.groups = groups;
        ParcelWriter.ensureNotNull(this.label = label);
        // link every mapping back to the map that holds it
        for (final Object o : this.groups.keySet()) {
            final Map map = (Map)this.groups.get(o);
            for (final Object next : map.keySet()) {
                ((FieldMapping)map.get(next)).owner = this;
            }
        }
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        for (final Object next : this.groups.keySet()) {
            sb.append(next);
            sb.append(":\n");
            final Map map = (Map)this.groups.get(next);
            for (final Object o : map.keySet()) {
                sb.append("  ");
                sb.append(o);
                sb.append(": ");
                sb.append(map.get(o));
            }
        }
        return sb.toString();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        // Groups are rebuilt on every call through EntryGroup(Map, String), so written groups and
        // entries carry version 1, and their order follows HashMap iteration rather than the
        // constructor's list order.
        final ArrayList list = new ArrayList();
        for (final Object next : this.groups.keySet()) {
            list.add(new EntryGroup((Map)this.groups.get(next), (String)next));
        }
        // Field 2 is the group list and field 3 the label, the reverse of the constructor's
        // argument order.
        ParcelWriter.writeTypedList(parcel, 2, list, false);
        ParcelWriter.writeString(parcel, 3, this.label, false);
        ParcelWriter.endObjectHeader(beginObjectHeader, parcel);
    }

    static {
        CREATOR = new CreatorFactory(16);
    }
}
