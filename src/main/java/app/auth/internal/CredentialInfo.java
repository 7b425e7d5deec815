package app.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.ParcelWriter;

import app.safeparcel.FieldContainer;

/**
 * Holds a provider id, a JSON user info string and a boolean flag.
 */
public final class CredentialInfo implements FieldContainer {

  public final String providerId;

  /** JSON text; validated by parsing in the constructor. */
  public final String email;

  public final boolean isVerified;

  /**
   * No provider data, so providerId and email are both null.
   */
  public CredentialInfo(boolean isVerified) {
    this.isVerified = isVerified;
    this.email = null;
    this.providerId = null;
  }

  public CredentialInfo(
      String providerId,
      String email,
      boolean isVerified) {
    // Both strings must be non-empty before assignment.
    ParcelWriter.checkNotEmpty(providerId);
    ParcelWriter.checkNotEmpty(email);
    this.providerId = providerId;
    this.email = email;
    // Parsed only for validation; malformed JSON throws.
    JsonParser.parseJsonToMap(email);
    this.isVerified = isVerified;
  }

  public static final Parcelable.Creator<CredentialInfo> CREATOR = new AuthParcelCreator(10);

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
    ParcelWriter.writeString(parcel, 1, this.providerId, false);
    ParcelWriter.writeString(parcel, 2, this.email, false);
    // The boolean is stored as field 3 with a 4-byte size, written as int 1 or 0.
    ParcelWriter.writeHeader(parcel, 3, 4);
    parcel.writeInt(isVerified ? 1 : 0);
    ParcelWriter.finishObjectHeader(headerStart, parcel);
  }
}
