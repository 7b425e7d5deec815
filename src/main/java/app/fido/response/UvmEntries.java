/*
 * Parcelable wrapper around a possibly null list of entries, compared and hashed as a set and
 * written as field 1.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

/**
 * Parcelable wrapping a list of UVM entries, which may be null.
 */
public final class UvmEntries extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UvmEntries> CREATOR = new SafeParcelCreator(15);
    public final List entries;

    public UvmEntries(ArrayList arrayList) {
        this.entries = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UvmEntries)) {
            return false;
        }
        UvmEntries uvmEntries = (UvmEntries) obj;
        // Two null lists are equal and a null list never equals a present one. Otherwise each list
        // must contain all of the other's entries, so [a, b] equals [b, a, a].
        if (this.entries == null && uvmEntries.entries == null) {
            return true;
        }
        List list = this.entries;
        if (list == null) {
            return false;
        }
        List list2 = uvmEntries.entries;
        if (list2 == null || !list.containsAll(list2) || !uvmEntries.entries.containsAll(this.entries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The HashSet copy ignores order and repeats, matching equals, and a null list hashes as a
        // single null element.
        return Arrays.hashCode(new Object[]{this.entries == null ? null : new HashSet(this.entries)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeTypedList(parcel, 1, this.entries, false);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
