/*
 * Holds a versioned key and int pair that is written to a Parcel as three numbered fields between
 * a begin and finish call on ParcelWriter.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import notification.messaging.CreatorFactory;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class MapEntry extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MapEntry> CREATOR = new CreatorFactory(14);
    public final int version;
    public final String key;
    public final int value;

    public MapEntry(int version, String key, int value) {
        this.version = version;
        this.key = key;
        this.value = value;
    }

    /**
     * Fixes the version at 1.
     */
    public MapEntry(String key, int i) {
        this.version = 1;
        this.key = key;
        this.value = i;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The start value returned here must be passed to finishObjectHeader after all the fields
        // are written.
        int start = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.version);
        ParcelWriter.writeString(dest, 2, this.key, false);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.value);
        ParcelWriter.finishObjectHeader(start, dest);
    }
}
