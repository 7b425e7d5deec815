/*
 * Immutable parcelable holding a version number and an o00000OO_2 value. writeToParcel stores them
 * as numbered fields 1 and 2 inside an object header, and CREATOR, built by ParcelCreator,
 * supplies the reader.
 */
package signin.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.o00000OO_2;

import safeparcel.AbstractSafeParcelable;

import app.fido.response.ParcelCreator;

import app.util.ParcelWriter;

public final class ConnectionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ParcelCreator(26);

    public final int version;

    public final o00000OO_2 data;

    public ConnectionInfo(int version, o00000OO_2 data) {
        this.version = version;
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to finishObjectHeader after every field has
        // been written.
        int position = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeParcelable(parcel, 2, data, flags, false);
        ParcelWriter.finishObjectHeader(position, parcel);
    }
}
