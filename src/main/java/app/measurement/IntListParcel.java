/*
 * Packs the integer values of upload batch types into a list and writes it to a parcel as field 1
 * inside an outer header section.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.fido.response.ParcelCreator;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class IntListParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<IntListParcel> CREATOR = new ParcelCreator(21);
   public final List ids;

   public IntListParcel(final ArrayList ids) {
      this.ids = ids;
   }

   /**
    * Keeps argument order; with no arguments the list is empty and is still written, with a count
    * of zero.
    */
   public static IntListParcel ofIds(UploadBatchType... eventTypes) {
      ArrayList values = new ArrayList(eventTypes.length);
       int length = eventTypes.length;
      for (int index = 0; index < length; ++index) {
         values.add(eventTypes[index].value);
      }
      return new IntListParcel(values);
   }

   @Override
   public final void writeToParcel(final Parcel dest, final int flags) {
      int header = ParcelWriter.beginHeader(20293, dest);
      List list = this.ids;
      // A null list leaves field 1 out of the parcel entirely rather than writing a zero count.
      if (list != null) {
         int listHeader = ParcelWriter.beginHeader(1, dest);
         int count = list.size();
         dest.writeInt(count);
          int size = count;
          for (int index = 0; index < size; ++index) {
            // Each element is cast to Integer, so the list must hold only Integer values.
            dest.writeInt((Integer)list.get(index));
         }
         ParcelWriter.finishHeader(listHeader, dest);
      }

      ParcelWriter.finishHeader(header, dest);
   }
}
