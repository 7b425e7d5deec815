/*
 * Carries one request across a Parcel: a URL, an int method code, a timeout in milliseconds, a
 * body and a Bundle of extras. writeToParcel writes them as numbered fields 1 to 5 in the
 * constructor's argument order, then the version code as field 1000, all framed by ParcelWriter's
 * header calls.
 */
package app.proxy;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.creator.ParcelCreator;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class ProxyRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProxyRequest> CREATOR = new ParcelCreator(20);
    public final Bundle extras;
    public final int method;
    public final byte[] body;
    public final String url;
    public final int versionCode;
    public final long timeoutMillis;

    public ProxyRequest(int versionCode, String url, int method, long timeoutMillis, byte[] body, Bundle extras) {
        this.versionCode = versionCode;
        this.url = url;
        this.method = method;
        this.timeoutMillis = timeoutMillis;
        this.body = body;
        this.extras = extras;
    }

    @Override
    public final String toString() {
        return "ProxyRequest[ url: " + this.url + ", method: " + this.method + " ]";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // finishHeader takes the position returned here, so these two calls must bracket every
        // field write.
        int headerStart = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.url, false);
        // Primitive fields get a header carrying their byte size before the raw value: 4 for this
        // int and 8 for the long below.
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.method);
        ParcelWriter.writeFieldHeader(parcel, 3, 8);
        parcel.writeLong(this.timeoutMillis);
        ParcelWriter.writeByteArray(parcel, 4, this.body, false);
        ParcelWriter.writeBundle(parcel, 5, this.extras, false);
        ParcelWriter.writeFieldHeader(parcel, 1000, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.finishHeader(headerStart, parcel);
    }
}
