package safeparcel;

import android.os.Parcelable;

/**
 * Base of the safe-parcelable classes: each writes its fields with app.util.ParcelWriter and is
 * read back by its CREATOR.
 */
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
