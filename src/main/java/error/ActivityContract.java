package error;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The result of connecting to the services: a status code, 0 for success.
 */
public final class ActivityContract implements Parcelable {
    public static final Parcelable.Creator<ActivityContract> CREATOR = new Parcelable.Creator<ActivityContract>() {
        @Override
        public ActivityContract createFromParcel(Parcel parcel) {
            return new ActivityContract(parcel.readInt());
        }

        @Override
        public ActivityContract[] newArray(int size) {
            return new ActivityContract[size];
        }
    };

    public final int statusCode;

    public ActivityContract(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(statusCode);
    }
}
