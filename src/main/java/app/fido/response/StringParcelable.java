/*
 * Wraps one non-null string as a parcelable value, with equality and hash that follow the string's
 * content.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

import creators.ClassCreatorFactory;

public final class StringParcelable extends AbstractSafeParcelable {
    public final static Parcelable.Creator<StringParcelable> CREATOR = new ClassCreatorFactory(4);
    public final String value;

    public StringParcelable(String value) {
        // This null check lets equals call value.equals without its own null guard.
        ParcelWriter.checkNotNull(value);
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StringParcelable)) {
            return false;
        }
        StringParcelable that = (StringParcelable) o;
        return this.value.equals(that.value);
    }

    @Override
    public int hashCode() {
        // The hash is 31 plus the string's hash. For example, "a" gives 31 + 97 = 128.
        return Arrays.hashCode(
                new Object[] {
                    this.value,
                });
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int idx = ParcelWriter.beginObjectHeader(20293, parcel);
        // The string is the only field written, under field id 2.
        ParcelWriter.writeString(parcel, 2, value, false);
        ParcelWriter.finishObjectHeader(idx, parcel);
    }
}
