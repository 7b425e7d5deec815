/*
 * Parcelable holding one integer version code. It is compared and hashed by that value and written
 * as field 1.
 */
package app.auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.creator.ParcelCreator;
import safeparcel.AbstractSafeParcelable;
import app.util.ObjectEquality;
import app.util.ParcelWriter;

public final class VersionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new ParcelCreator(8);
    public final int versionCode;

    public VersionInfo(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof VersionInfo)) return false;
        VersionInfo o = (VersionInfo) other;
        return ObjectEquality.areEqual(versionCode, o.versionCode);
    }

    @Override
    public final int hashCode() {
        // A one-element hash is 31 plus the value, so versionCode 5 hashes to 31 + 5 = 36.
        return Arrays.hashCode(new Object[]{versionCode});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(20293, dest);
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(versionCode);
        ParcelWriter.finishHeader(start, dest);
    }
}
