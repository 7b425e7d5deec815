/*
 * Parcelable wrapper around a single boolean. It is compared and hashed by that value and written
 * as field 1.
 */
package app.auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.creator.ParcelCreator;
import safeparcel.AbstractSafeParcelable;
import app.util.ParcelWriter;

public final class BooleanFlag extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BooleanFlag> CREATOR = new ParcelCreator(13);
    public final boolean enabled;

    public BooleanFlag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BooleanFlag)) return false;
        BooleanFlag o = (BooleanFlag) other;
        return enabled == o.enabled;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 plus Boolean's hash, so true gives 31 + 1231 = 1262 and false gives 31 +
        // 1237 = 1268.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(enabled)});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(20293, dest);
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        // Written as int 1 for true and 0 for false after the field header.
        dest.writeInt(enabled ? 1 : 0);
        ParcelWriter.finishHeader(start, dest);
    }
}
