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
 * Parcelable wrapping a transport list, which may be null.
 */
public final class UvmEntries extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UvmEntries> CREATOR = new SafeParcelCreator(15);
    public final List transports;

    public UvmEntries(ArrayList arrayList) {
        this.transports = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UvmEntries)) {
            return false;
        }
        UvmEntries transportList = (UvmEntries) obj;
        // Two null lists are equal. A null list never equals a non-null one.
        if (this.transports == null && transportList.transports == null) {
            return true;
        }
        List list = this.transports;
        if (list == null) {
            return false;
        }
        List list2 = transportList.transports;
        // Two-way containment ignores order and repeats, so [a, b] equals [b, a, b].
        if (list2 == null || !list.containsAll(list2) || !transportList.transports.containsAll(this.transports)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing a HashSet copy makes the result independent of order and repeats, in line with
        // equals.
        return Arrays.hashCode(new Object[]{this.transports == null ? null : new HashSet(this.transports)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeTypedList(parcel, 1, this.transports, false);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
