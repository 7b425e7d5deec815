/*
 * A named, versioned feature that can be written to a parcel in a tagged-field layout. Its version
 * is stored as a long or as an int. getVersion resolves which one applies, and equals, hashCode
 * and toString use only that resolved value. So two features with the same name and resolved
 * version are equal even when their stored int fields differ.
 */
package app.error;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import safeparcel.AbstractSafeParcelable;

import util.ToStringHelper;

import notification.messaging.CreatorFactory;

import app.util.ParcelWriter;

public final class Feature extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Feature> CREATOR = new CreatorFactory(20);
    public final String name;
    public final int intVersion;
    public final long longVersion;

    public Feature(String str, long j) {
        this.name = str;
        this.longVersion = j;
        // The int field is set to -1, so only the long supplies the version here.
        this.intVersion = -1;
    }

    public Feature(String str, long j, int i) {
        this.name = str;
        this.intVersion = i;
        this.longVersion = j;
    }

    // A long version of -1 means unset; the int version is used instead.
    public final long getVersion() {
        long j = this.longVersion;
        // For example, (name, -1, 3) reports 3, while (name, 7, 3) reports 7.
        return j == -1 ? this.intVersion : j;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof Feature) {
            Feature feature = (Feature) obj;
            String str = this.name;
            // Names match when both are null or both are equal strings.
            if ((str != null && str.equals(feature.name)) || (str == null && feature.name == null)) {
                if (getVersion() == feature.getVersion()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion())});
    }

    @Override // java.lang.Object
    public final String toString() {
        ToStringHelper helper = new ToStringHelper(this);
        helper.add(this.name, "name");
        helper.add(Long.valueOf(getVersion()), "version");
        return helper.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Field 1 holds the name, field 2 the raw int version with a 4-byte size, and field 3 the
        // resolved long version with an 8-byte size. The start position returned here must be
        // passed to finishObjectHeader.
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.name, false);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.intVersion);
        long version = getVersion();
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(version);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
