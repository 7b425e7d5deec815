/*
 * Wraps a list and writes it to a parcel as field 1, between opening and closing the outer header
 * section.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.fido.response.ParcelCreator;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class ListParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ListParcel> CREATOR = new ParcelCreator(22);
   public final List values;

   public ListParcel(final List values) {
      this.values = values;
   }

   @Override
   public final void writeToParcel(final Parcel dest, final int flags) {
      // The value beginHeader returns must be passed back to finishHeader once the fields are
      // written.
      int header = ParcelWriter.beginHeader(20293, dest);
      ParcelWriter.writeList(dest, 1, this.values, false);
      ParcelWriter.finishHeader(header, dest);
   }
}
