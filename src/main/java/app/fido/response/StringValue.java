/*
 * Wraps one required string, compares and hashes it by its text, and writes it to a Parcel as
 * field 1.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.util.ParcelWriter;

import safeparcel.AbstractSafeParcelable;

public final class StringValue extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StringValue> CREATOR = new SafeParcelCreator(0);

    public final String text;

    public StringValue(String str) {
        // Rejecting null here lets equals call text.equals without a null guard.
        ParcelWriter.requireNonNull(str);
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StringValue)) {
            return false;
        }
        return text.equals(((StringValue) obj).text);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{text});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObject(20293, parcel);
        // The string is written between beginObject and endObject, and the position that
        // beginObject returns is what closes the object.
        ParcelWriter.writeString(parcel, 1, text, false);
        ParcelWriter.endObject(headerStart, parcel);
    }
}
