package app.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.ParcelWriter;

import app.safeparcel.FieldContainer;

/**
 * Holds a provider id, the JSON profile from that provider and whether the user is new.
 */
public final class AdditionalUserInfoImpl implements FieldContainer {

  public final String providerId;

  /** JSON text; validated by parsing in the constructor. */
  public final String profile;

  public final boolean isNewUser;

  /**
   * No provider data, so providerId and profile are both null.
   */
  public AdditionalUserInfoImpl(boolean isNewUser) {
    this.isNewUser = isNewUser;
    this.profile = null;
    this.providerId = null;
  }

  public AdditionalUserInfoImpl(
      String providerId,
      String profile,
      boolean isNewUser) {
    // Both strings must be non-empty before assignment.
    ParcelWriter.checkNotEmpty(providerId);
    ParcelWriter.checkNotEmpty(profile);
    this.providerId = providerId;
    this.profile = profile;
    // Parsed only for validation; malformed JSON throws.
    JsonParser.parseJsonToMap(profile);
    this.isNewUser = isNewUser;
  }

  public static final Parcelable.Creator<AdditionalUserInfoImpl> CREATOR = new AuthParcelCreator(10);

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
    ParcelWriter.writeString(parcel, 1, this.providerId, false);
    ParcelWriter.writeString(parcel, 2, this.profile, false);
    // The boolean is stored as field 3 with a 4-byte size, written as int 1 or 0.
    ParcelWriter.writeHeader(parcel, 3, 4);
    parcel.writeInt(isNewUser ? 1 : 0);
    ParcelWriter.finishObjectHeader(headerStart, parcel);
  }
}
