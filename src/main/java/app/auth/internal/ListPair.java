/*
 * A parcelable holder for two lists, written as fields 1 and 2 of a safe-parcel object and read
 * back through the shared AuthParcelCreator.
 */
package app.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.util.ParcelWriter;

import safeparcel.AbstractSafeParcelable;

/**
 * Stores a pair of lists
 *
 */
public final class ListPair extends AbstractSafeParcelable {

  public final List firstList;

  public final List secondList;

  public ListPair(ArrayList firstList, ArrayList secondList) {
    // Null arguments become empty lists, so writeToParcel never sees a null list.
    this.firstList = (firstList == null) ? new ArrayList() : firstList;
    this.secondList = (secondList == null) ? new ArrayList() : secondList;
  }

  public static final Parcelable.Creator<ListPair> CREATOR = new AuthParcelCreator(9);

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // finishObjectHeader needs the position returned here, so the two calls must enclose every
    // field write.
    int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
    ParcelWriter.writeList(parcel, 1, firstList, false);
    ParcelWriter.writeList(parcel, 2, secondList, false);
    ParcelWriter.finishObjectHeader(headerStart, parcel);
  }
}
