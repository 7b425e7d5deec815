/*
 * Parcelable carrying one non-null PendingIntent, written as field 1. It defines no equals or
 * hashCode of its own.
 */
package app.auth.signin;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.creator.ParcelCreator;
import safeparcel.AbstractSafeParcelable;
import app.util.ParcelWriter;

public final class PendingIntentResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PendingIntentResult> CREATOR = new ParcelCreator(7);
    public final PendingIntent pendingIntent;

    public PendingIntentResult(PendingIntent pendingIntent) {
        // A null intent fails here, so writeToParcel always has an intent to write.
        ParcelWriter.requireNonNull(pendingIntent);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(20293, dest);
        ParcelWriter.writeParcelable(dest, 1, pendingIntent, flags, false);
        ParcelWriter.finishHeader(start, dest);
    }
}
