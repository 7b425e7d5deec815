/*
 * Wraps event parameters in a Bundle that can be parcelled, iterated through ParamNameIterator,
 * and read for its value entry.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import app.fido.response.ParcelCreator;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class ParamBundle extends AbstractSafeParcelable implements Iterable {
    public static final Parcelable.Creator<ParamBundle> CREATOR = new ParcelCreator(16);
    public final Bundle bundle;

    public ParamBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        // A fresh copy is written as field 2, not the held bundle itself.
        ParcelWriter.writeBundle(parcel, 2, copyBundle(), false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }

    @Override
    public final Iterator iterator() {
        return new androidx.datastore.preferences.protobuf.ParamNameIterator(this);
    }

    public final String toString() {
        return this.bundle.toString();
    }

    public final Double getDoubleValue() {
        // Bundle.getDouble yields 0.0 when value is missing, so the boxed result is never null.
        return this.bundle.getDouble("value");
    }

    /**
     * The Bundle copy constructor copies the mappings, but not the objects they refer to.
     */
    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }
}
