/*
 * Carries one measurement event across a Parcel: its name, parameter bundle, origin and timestamp,
 * written as numbered fields 2 to 5 inside an object header. toString gives a short text form.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.fido.response.ParcelCreator;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

/**
 * One event sent to the measurement service: its name, parameters, origin and time.
 */
public final class ActionMessage extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ActionMessage> CREATOR = new ParcelCreator(17);
    public final String name;
    public final ParamBundle params;
    public final String origin;
    public final long timestamp;

    public ActionMessage(String name, ParamBundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start is passed to finishObjectHeader, which closes the object after its
        // fields.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeParcelable(parcel, 3, this.params, flags, false);
        ParcelWriter.writeString(parcel, 4, this.origin, false);
        // The long timestamp has no writer helper here, so its field header is written by hand
        // with a size of 8 bytes, followed by the raw value.
        ParcelWriter.writeFieldHeader(parcel, 5, 8);
        parcel.writeLong(this.timestamp);
        ParcelWriter.finishObjectHeader(start, parcel);
    }

    public final String toString() {
        return "origin=" + this.origin + ",name=" + this.name + ",params=" + String.valueOf(this.params);
    }
}
