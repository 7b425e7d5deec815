package app.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import app.util.ParcelWriter;

import app.safeparcel.FieldContainer;

import app.auth.MultiFactorInfo;

public final class SignInResponse implements FieldContainer {

  public FirebaseUserImpl user;

  public AdditionalUserInfoImpl providerInfo;

  public MultiFactorInfo userInfo;

  public static final Parcelable.Creator<SignInResponse> CREATOR = new AuthParcelCreator(11);

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
    // Field ids 1 to 3 define the parcel layout and must stay stable.
    ParcelWriter.writeParcelable(parcel, 1, this.user, flags, false);
    ParcelWriter.writeParcelable(parcel, 2, this.providerInfo, flags, false);
    ParcelWriter.writeParcelable(parcel, 3, this.userInfo, flags, false);
    ParcelWriter.finishObjectHeader(headerStart, parcel);
  }

  /**
   * user must be non-null.
   */
  public SignInResponse(FirebaseUserImpl user) {
    ParcelWriter.checkNotNull(user);
    this.user = user;
    List<EmailUserInfoImpl> idpResponses = user.userInfos;
    this.providerInfo = null;
    // Later entries overwrite earlier ones. The last provider with non-empty rawUserInfo wins.
    for (int i = 0; i < idpResponses.size(); i++) {
      if (!TextUtils.isEmpty(idpResponses.get(i).rawUserInfo)) {
        // The AdditionalUserInfoImpl constructor parses the JSON, so malformed rawUserInfo throws here.
        this.providerInfo = new AdditionalUserInfoImpl(idpResponses.get(i).providerId,
            idpResponses.get(i).rawUserInfo, user.newUser);
      }
    }
    // With no such provider, providerInfo holds only the new-user flag.
    if (this.providerInfo == null) {
      this.providerInfo = new AdditionalUserInfoImpl(user.newUser);
    }
    this.userInfo = user.enrollmentInfo;
  }

  /**
   * Leaves every field null.
   */
  public SignInResponse() {}
}
