/*
 * Rebuilds a zzaq from a Parcel by reading field headers until the object's end position. Field 1
 * is kept as the version, field 2 as the string, and any other field id is skipped, so unknown
 * fields do not stop the read.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.ObjectEquality;

public final class zzar implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ObjectEquality.readHeader(parcel);
        String value = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id.
            switch ((char) header) {
                case 1:
                    i = ObjectEquality.readInt(header, parcel);
                    break;
                case 2:
                    value = ObjectEquality.readString(header, parcel);
                    break;
                default:
                    ObjectEquality.skipUnknownField(header, parcel);
                    break;
            }
        }
        ObjectEquality.finishHeader(end, parcel);
        // If field 2 never appeared, value is still null when the zzaq is built.
        return new zzaq(i, value);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzaq[i];
    }
}
