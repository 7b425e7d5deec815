/*
 * Holds one event's timestamp, type and duration as an immutable parcelable, written as fields 1
 * to 3 between an opening header and its closing call.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

import app.fido.response.ParcelCreator;

public final class EventRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventRecord> CREATOR = new ParcelCreator(13);
    public final long timestamp;
    public final int eventType;
    public final long durationMillis;

    /**
     * The event type comes first here, unlike the order in which the fields are written.
     */
    public EventRecord(int eventType, long timestamp, long durationMillis) {
        this.timestamp = timestamp;
        this.eventType = eventType;
        this.durationMillis = durationMillis;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = ParcelWriter.beginHeader(20293, out);

        // Each field header's size is the byte width written after it: 8 for a long, 4 for an int.
        ParcelWriter.writeFieldHeader(out, 1, 8);
        out.writeLong(this.timestamp);

        ParcelWriter.writeFieldHeader(out, 2, 4);
        out.writeInt(this.eventType);

        ParcelWriter.writeFieldHeader(out, 3, 8);
        out.writeLong(this.durationMillis);

        ParcelWriter.finishHeader(header, out);
    }
}
