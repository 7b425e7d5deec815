/*
 * Single-constant enum for the public-key credential type, parsed from and written as the string
 * public-key.
 */
package app.fido.response;

import app.core.StringUtils;

import android.os.Parcel;
import android.os.Parcelable;

public enum PublicKeyCredentialType implements Parcelable {
    PUBLIC_KEY;

    public static final Parcelable.Creator<PublicKeyCredentialType> CREATOR = new SafeParcelCreator(8);

    /**
     * Returns PUBLIC_KEY only when str equals public-key; any other string throws
     * UnsupportedTypeException, and a null str throws NullPointerException at str.equals.
     */
    public static PublicKeyCredentialType fromString(String str) throws UnsupportedTypeException {
        for (PublicKeyCredentialType publicKeyCredentialType : values()) {
            if (str.equals("public-key")) {
                return publicKeyCredentialType;
            }
        }
        throw new UnsupportedTypeException(StringUtils.format("PublicKeyCredentialType ", str, " not supported"));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "public-key";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel holds just the bare string, with no object header around it.
        parcel.writeString("public-key");
    }
}
