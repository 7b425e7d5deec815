/*
 * Rebuilds a FieldMapping from a Parcel by reading fields inside one object header until the
 * parcel position reaches the header's end. Each field is dispatched on its id: ids 1 to 9 fill
 * local values and any other id is skipped. All nine values then go to the FieldMapping
 * constructor in a single call.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.VersionedMapWrapper;

import app.util.ObjectEquality;

public final class FieldValueCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int readObjectHeader = ObjectEquality.readObjectHeader(parcel);
        String readString = null;
        String readString2 = null;
        VersionedMapWrapper versionedMapWrapper = null;
        // Fields missing from the parcel keep these defaults, so a parcel holding only field 6
        // yields a mapping with zero ints, false flags and null everywhere except that one string.
        int n = 0;
        int n2 = 0;
        boolean b = false;
        int n3 = 0;
        boolean b2 = false;
        int n4 = 0;
        // each field starts with an int whose low 16 bits carry the field id
        while (parcel.dataPosition() < readObjectHeader) {
            final int int1 = parcel.readInt();
            switch ((char)int1) {
                default: {
                    // Unknown ids are consumed rather than rejected, so a parcel carrying extra
                    // field ids still parses.
                    ObjectEquality.skipUnknownField(int1, parcel);
                    continue;
                }
                case 9: {
                    versionedMapWrapper = (VersionedMapWrapper)ObjectEquality.readParcelable(parcel, int1, VersionedMapWrapper.CREATOR);
                    continue;
                }
                case 8: {
                    readString2 = ObjectEquality.readString(int1, parcel);
                    continue;
                }
                case 7: {
                    n4 = ObjectEquality.readInt(int1, parcel);
                    continue;
                }
                case 6: {
                    readString = ObjectEquality.readString(int1, parcel);
                    continue;
                }
                case 5: {
                    b2 = ObjectEquality.readBoolean(int1, parcel);
                    continue;
                }
                case 4: {
                    n3 = ObjectEquality.readInt(int1, parcel);
                    continue;
                }
                case 3: {
                    b = ObjectEquality.readBoolean(int1, parcel);
                    continue;
                }
                case 2: {
                    n2 = ObjectEquality.readInt(int1, parcel);
                    continue;
                }
                case 1: {
                    n = ObjectEquality.readInt(int1, parcel);
                }
            }
        }
        // Uses the same end position that readObjectHeader returned.
        ObjectEquality.finishObjectHeader(readObjectHeader, parcel);
        // Arguments are passed in field id order, 1 through 9.
        return new FieldMapping(n, n2, b, n3, b2, readString, n4, readString2, versionedMapWrapper);
    }

    @Override
    public final Object[] newArray(final int n) {
        // Typed as FieldMapping so arrays match the objects createFromParcel returns.
        return new FieldMapping[n];
    }
}
