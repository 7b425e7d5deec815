/*
 * Holds a required list of items and writes it to a Parcel as field 1. Equality and hashing ignore
 * both the order of the items and any repeats.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.util.ParcelWriter;

import safeparcel.AbstractSafeParcelable;

import creators.ClassCreatorFactory;

public final class ItemList extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ItemList> CREATOR = new ClassCreatorFactory(1);

    public final List items;

    public ItemList(ArrayList itemsList) {
        ParcelWriter.requireNonNull(itemsList);
        this.items = itemsList;
    }

    // Order-insensitive comparison of the two lists
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ItemList)) {
            return false;
        }
        ItemList other = (ItemList) obj;
        List list = this.items;
        // Each list must contain every element of the other, so repeats don't count: a list of a,
        // a, b equals one of a, b, b.
        return list.containsAll(other.items) && other.items.containsAll(list);
    }

    @Override
    public final int hashCode() {
        // Hashing a HashSet of the items drops order and duplicates, which keeps hashCode
        // consistent with equals.
        return Arrays.hashCode(new Object[]{new HashSet(this.items)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeList(parcel, 1, items, false);
        ParcelWriter.endObject(headerStart, parcel);
    }
}
