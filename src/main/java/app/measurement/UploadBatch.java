/*
 * Parcelable record of one upload item: two timestamps, a byte payload, a name, a Bundle of
 * parameters, a type and an origin. writeToParcel writes them as ids 1 to 7, in the same order as
 * the constructor arguments, inside an object header. The payload and origin fields are not final,
 * so they can still be replaced after construction.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.fido.response.ParcelCreator;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class UploadBatch extends AbstractSafeParcelable {
  public static final Parcelable.Creator<UploadBatch> CREATOR = new ParcelCreator(20);
  public final long timestamp;
  public final Bundle params;
  public final int type;
  public final long creationTime;
  public byte[] payload;
  public final String name;
  public String origin;

  public UploadBatch(long timestamp, byte[] payload, String name, Bundle params, int type, long creationTime, String origin) {
    this.timestamp = timestamp;
    this.payload = payload;
    this.name = name;
    this.params = params;
    this.type = type;
    this.creationTime = creationTime;
    this.origin = origin;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The saved header position is used by finishObjectHeader, which must run after id 7.
    int headerPosition = ParcelWriter.beginObjectHeader(20293, parcel);

    ParcelWriter.writeHeader(parcel, 1, 8);
    parcel.writeLong(this.timestamp);

    // Payload is written through writeByteArray as id 2; a reader must take each field by the same
    // id.
    ParcelWriter.writeByteArray(parcel, 2, this.payload, false);

    ParcelWriter.writeString(parcel, 3, this.name, false);
    ParcelWriter.writeBundle(parcel, 4, this.params, false);

    ParcelWriter.writeHeader(parcel, 5, 4);
    parcel.writeInt(this.type);
    ParcelWriter.writeHeader(parcel, 6, 8);
    parcel.writeLong(this.creationTime);
    ParcelWriter.writeString(parcel, 7, this.origin, false);
    ParcelWriter.finishObjectHeader(headerPosition, parcel);
  }
}
