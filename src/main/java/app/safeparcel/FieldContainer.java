package app.safeparcel;

import android.os.Parcelable;

/**
 * A parcelable that writes its fields in the safe-parcel form (app.util.ParcelWriter) and is read
 * back by its CREATOR.
 */
public interface FieldContainer extends Parcelable {
}
