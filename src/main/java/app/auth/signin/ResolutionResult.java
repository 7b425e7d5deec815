/*
 * Parcelable wrapper for a PendingIntent that may be null, unlike in PendingIntentResult. It is
 * compared and hashed by that intent and writes it as field 1.
 */
package app.auth.signin;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.creator.ParcelCreator;
import safeparcel.AbstractSafeParcelable;
import app.util.ObjectEquality;
import app.util.ParcelWriter;

public final class ResolutionResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolutionResult> CREATOR = new ParcelCreator(15);
    public final PendingIntent pendingIntent;

    public ResolutionResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ResolutionResult)) return false;
        ResolutionResult o = (ResolutionResult) other;
        // Equality and the hash both depend only on the intent, which keeps the two consistent
        // with each other.
        return ObjectEquality.areEqual(pendingIntent, o.pendingIntent);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{pendingIntent});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(20293, dest);
        ParcelWriter.writeParcelable(dest, 1, pendingIntent, flags, false);
        ParcelWriter.finishHeader(start, dest);
    }
}
