/*
 * Keeps a two-way index between names and int ids, built from MapEntry objects and written back to
 * a Parcel as a new list of entries.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import notification.messaging.CreatorFactory;

import safeparcel.AbstractSafeParcelable;

import app.model.MapHolder;

import app.util.ParcelWriter;

public final class NameIdMap extends AbstractSafeParcelable implements MapHolder {
    public static final Parcelable.Creator<NameIdMap> CREATOR = new CreatorFactory(13);
    public final int version;
    public final HashMap nameToId;
    public final SparseArray idToName;

    public NameIdMap(int versionCode, ArrayList mapEntries) {
        this.version = versionCode;
        this.nameToId = new HashMap();
        this.idToName = new SparseArray();
        int size = mapEntries.size();
        for (int i = 0; i < size; i++) {
            MapEntry mapEntry = (MapEntry) mapEntries.get(i);
            String key = mapEntry.key;
            int value = mapEntry.value;
            // A repeated key or a repeated id is overwritten by the later entry, so the two maps
            // can differ: ("a",1),("b",1) gives nameToId {a=1, b=1} but idToName {1="b"}.
            this.nameToId.put(key, value);
            this.idToName.put(value, key);
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.version);
        // The list is rebuilt from nameToId alone, in HashMap iteration order, and each entry gets
        // version 1 whatever the incoming entries carried.
        ArrayList entries = new ArrayList();
        HashMap nameToId = this.nameToId;
        for (String key : (Set<String>) nameToId.keySet()) {
            int value = ((Integer) nameToId.get(key)).intValue();
            entries.add(new MapEntry(key, value));
        }
        ParcelWriter.writeTypedList(dest, 2, entries, false);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
