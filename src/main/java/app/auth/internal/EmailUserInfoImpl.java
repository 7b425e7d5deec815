/*
 * Holds one provider's profile of a user and moves it between three forms: public fields, a JSON
 * string through fromJson and toJson, and an Android Parcel written by writeToParcel and read back
 * through CREATOR. The JSON keys and the parcel field ids must match what the readers expect; for
 * example, toJson stores the verification flag under "isEmailVerified", the same key fromJson
 * reads. JSON failures in either direction are rethrown wrapped in zzzp.
 */
package app.auth.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.firebase_auth_api.zzzp;

import app.util.ParcelWriter;

import safeparcel.AbstractSafeParcelable;

import app.auth.ProviderUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class EmailUserInfoImpl extends AbstractSafeParcelable implements ProviderUserInfo
{
    /**
     * Rebuilds instances from a Parcel, so the field ids it expects must match those that
     * writeToParcel uses.
     */
    public static final Parcelable.Creator<EmailUserInfoImpl> CREATOR = new AuthParcelCreator(4);

    public String phoneNumber;
    public String email;
    public String userId;
    @Nullable
    public String providerId;
    @Nullable
    public String rawUserInfo;
    public String photoUrl;
    public String displayName;
    public boolean emailVerified;

    public EmailUserInfoImpl()
    {
    }

    /**
     * fromJson passes arguments in this exact order, so any reordering of parameters must be
     * mirrored there.
     */
    public EmailUserInfoImpl(String userId, String providerId, String email, String phoneNumber, String displayName, String photoUrl, boolean emailVerified, String rawUserInfo)
    {
        this.userId = userId;
        this.providerId = providerId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        if (!TextUtils.isEmpty(photoUrl))
        {
            Uri.parse(photoUrl);
        }
        this.emailVerified = emailVerified;
        this.rawUserInfo = rawUserInfo;
    }

    /**
     * Absent keys become empty strings through optString, and an absent flag becomes false, so a
     * partial object still yields an instance. Only text that does not parse as a JSON object
     * throws. Example: {"userId":"u1"} gives providerId as an empty string and emailVerified
     * false.
     */
    public static EmailUserInfoImpl fromJson(String json)
    {
        try
        {
            JSONObject jsonObject = new JSONObject(json);
            String userId = jsonObject.optString("userId");
            String providerId = jsonObject.optString("providerId");
            String email = jsonObject.optString("email");
            String phoneNumber = jsonObject.optString("phoneNumber");
            String displayName = jsonObject.optString("displayName");
            String photoUrl = jsonObject.optString("photoUrl");
            boolean emailVerified = jsonObject.optBoolean("isEmailVerified");
            String rawUserInfo = jsonObject.optString("rawUserInfo");

            return new EmailUserInfoImpl(userId, providerId, email, phoneNumber, displayName, photoUrl, emailVerified, rawUserInfo);

        } catch (JSONException exception)
        {
            throw new zzzp(exception);
        }
    }

    @Nullable
    @Override
    public final String getProviderId()
    {
        return this.providerId;
    }

    /**
     * putOpt skips null values, so null fields are left out of the output instead of being written
     * as JSON null. A round trip through fromJson therefore turns them into empty strings, not
     * null.
     */
    @Nullable
    public final String toJson()
    {
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.putOpt("userId", this.userId);
            jsonObject.putOpt("providerId", this.providerId);
            jsonObject.putOpt("displayName", this.displayName);
            jsonObject.putOpt("photoUrl", this.photoUrl);
            jsonObject.putOpt("email", this.email);
            jsonObject.putOpt("phoneNumber", this.phoneNumber);
            jsonObject.putOpt("isEmailVerified", Boolean.valueOf(this.emailVerified));
            jsonObject.putOpt("rawUserInfo", this.rawUserInfo);
            return jsonObject.toString();
        } catch (JSONException exception)
        {
            throw new zzzp(exception);
        }
    }

    /**
     * Writes fields 1 to 8 between beginObjectHeader and finishObjectHeader. The latter receives
     * the position returned by the former and runs after every field.
     */
    public final void writeToParcel(Parcel parcel, int i)
    {
        int headerPosition = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.userId, false);
        ParcelWriter.writeString(parcel, 2, this.providerId, false);
        ParcelWriter.writeString(parcel, 3, this.displayName, false);
        ParcelWriter.writeString(parcel, 4, this.photoUrl, false);
        ParcelWriter.writeString(parcel, 5, this.email, false);
        ParcelWriter.writeString(parcel, 6, this.phoneNumber, false);
        // The boolean is framed by hand: a header for field 7 with size 4, then the value as the
        // int 1 or 0.
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.emailVerified ? 1 : 0);
        ParcelWriter.writeString(parcel, 8, this.rawUserInfo, false);
        ParcelWriter.finishObjectHeader(headerPosition, parcel);
    }

}
