/*
 * Wraps a NameIdMap with a version number and writes both to a Parcel, the map nested as field 2.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import notification.messaging.CreatorFactory;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class VersionedMapWrapper extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionedMapWrapper> CREATOR = new CreatorFactory(12);
    public final int version;
    public final NameIdMap map;

    public VersionedMapWrapper(int version, NameIdMap nameIdMap) {
        this.version = version;
        this.map = nameIdMap;
    }

    /**
     * Fixes the version at 1.
     */
    public VersionedMapWrapper(NameIdMap valueMap) {
        this.version = 1;
        this.map = valueMap;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.version);
        // The caller's flags are passed on to the nested map's write.
        ParcelWriter.writeParcelable(dest, 2, this.map, flags, false);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
