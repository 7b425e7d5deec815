/*
 * Writes a name, a timestamp and a count to a parcel as fields 1, 2 and 3 of one header section.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.fido.response.ParcelCreator;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class TimedValueParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<TimedValueParcel> CREATOR = new ParcelCreator(18);
   public final int count;
   public final String name;
   public final long timestamp;

   public TimedValueParcel(final String name, final long timestamp, final int count) {
      this.name = name;
      this.timestamp = timestamp;
      this.count = count;
   }

   @Override
   public final void writeToParcel(final Parcel dest, final int flags) {
      int header = ParcelWriter.beginHeader(20293, dest);
      ParcelWriter.writeString(dest, 1, this.name, false);
      // The long and the int are written raw, each right after its own field header, in field
      // order 2 then 3.
      ParcelWriter.writeFieldHeader(dest, 2, 8);
      dest.writeLong(this.timestamp);
      ParcelWriter.writeFieldHeader(dest, 3, 4);
      dest.writeInt(this.count);
      ParcelWriter.finishHeader(header, dest);
   }
}
