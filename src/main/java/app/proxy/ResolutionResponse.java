/*
 * Carries a status code, a PendingIntent, int flags, a Bundle of extras and a byte payload across
 * a Parcel. writeToParcel writes them as fields 1 to 5 in the constructor's argument order, with
 * the version code last as field 1000, using the same layout scheme as the request type in this
 * package.
 */
package app.proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.creator.ParcelCreator;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class ResolutionResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolutionResponse> CREATOR = new ParcelCreator(21);
    public final Bundle extras;
    public final int flags;
    public final byte[] payload;
    public final int statusCode;
    public final PendingIntent pendingIntent;
    public final int versionCode;

    public ResolutionResponse(int versionCode, int statusCode, PendingIntent pendingIntent, int flags, Bundle extras, byte[] payload) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.flags = flags;
        this.extras = extras;
        this.payload = payload;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginHeader(20293, parcel);
        // Status and flags are 4-byte ints, and each is preceded by a field header naming that
        // size.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.statusCode);
        // The parcel flags i are passed through so the PendingIntent is written with the caller's
        // flags.
        ParcelWriter.writeParcelable(parcel, 2, this.pendingIntent, i, false);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.flags);
        ParcelWriter.writeBundle(parcel, 4, this.extras, false);
        ParcelWriter.writeByteArray(parcel, 5, this.payload, false);
        ParcelWriter.writeFieldHeader(parcel, 1000, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.finishHeader(headerStart, parcel);
    }
}
