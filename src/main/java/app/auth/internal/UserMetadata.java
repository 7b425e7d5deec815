/*
 * Holds a user's last sign-in and creation timestamps. fromJson reads them from a JSON object, and
 * writeToParcel writes them as two longs under ids 1 and 2.
 */
package app.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.ParcelWriter;

import app.safeparcel.FieldContainer;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserMetadata implements FieldContainer
{
    public static final Parcelable.Creator<UserMetadata> CREATOR = new AuthParcelCreator(6);
    public final long lastSignInTimestamp;
    public final long creationTimestamp;

    public UserMetadata(long lastSignInTimestamp, long creationTimestamp)
    {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    /**
     * Returns null instead of throwing when the object is null or either key is missing or cannot
     * be read as a long, so callers must handle a null result.
     */
    public static UserMetadata fromJson(JSONObject json)
    {
        if (json == null)
        {
            return null;
        }

        try
        {
            long lastSignInTimestamp = json.getLong("lastSignInTimestamp");
            long creationTimestamp = json.getLong("creationTimestamp");

            // The constructor takes last sign-in first and creation second; both are longs, so
            // swapping them would not be caught.
            return new UserMetadata(lastSignInTimestamp, creationTimestamp);
        } catch (JSONException exception)
        {
            return null;
        }
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        int headerPosition = ParcelWriter.beginObjectHeader(20293, parcel);

        // Each long is framed by hand as a header with its field id and size 8, followed by the
        // raw value.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(lastSignInTimestamp);

        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(creationTimestamp);

        ParcelWriter.finishObjectHeader(headerPosition, parcel);
    }
}
