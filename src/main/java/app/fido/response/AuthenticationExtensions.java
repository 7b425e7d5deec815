/*
 * Bundles up to ten nested parcelable parts into one Parcelable and writes them into a Parcel. The
 * constructor stores every argument as given, with no null checks. equals, hashCode and
 * writeToParcel each cover all ten parts, so a new part must be added to all three to keep them
 * consistent. Each part is written under an id from 2 to 11, and the field names follow those ids.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.util.ObjectEquality;

import app.util.ParcelWriter;

import safeparcel.AbstractSafeParcelable;

public final class AuthenticationExtensions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthenticationExtensions> CREATOR = new SafeParcelCreator(19);
    public final StringParcelable partTwo;
    public final BooleanValue2 partFour;
    public final ItemList partThree;
    public final BooleanFlagAlt partFive;
    public final LongValue partSix;
    public final BooleanFlagWrapper partSeven;
    public final BooleanFlagHolder partEight;
    public final StringValue partNine;
    public final BooleanValue partTen;
    public final ByteArrayPairs partEleven;

    /**
     * The parameter order does not follow the field ids. The second argument, itemList, becomes
     * partThree (id 3), and the third, booleanValue2, becomes partFour (id 4). Callers must pass
     * the list before the boolean value.
     */
    public AuthenticationExtensions(StringParcelable jsonConfig, ItemList itemList, BooleanValue2 booleanValue2, BooleanFlagAlt booleanFlagAlt, LongValue longValue, BooleanFlagWrapper booleanFlagWrapper, BooleanFlagHolder booleanFlagHolder, StringValue stringValue, BooleanValue booleanValue, ByteArrayPairs byteArrayPairs) {
        this.partTwo = jsonConfig;
        this.partFour = booleanValue2;
        this.partThree = itemList;
        this.partFive = booleanFlagAlt;
        this.partSix = longValue;
        this.partSeven = booleanFlagWrapper;
        this.partEight = booleanFlagHolder;
        this.partNine = stringValue;
        this.partTen = booleanValue;
        this.partEleven = byteArrayPairs;
    }

    /**
     * All ten parts must match. Each pair goes through ObjectEquality.areEqual, so equality
     * depends on how every part type defines its own equals.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof AuthenticationExtensions)) {
            return false;
        }
        AuthenticationExtensions other = (AuthenticationExtensions) obj;
        return ObjectEquality.areEqual(this.partTwo, other.partTwo) && ObjectEquality.areEqual(this.partThree, other.partThree) && ObjectEquality.areEqual(this.partFour, other.partFour) && ObjectEquality.areEqual(this.partFive, other.partFive) && ObjectEquality.areEqual(this.partSix, other.partSix) && ObjectEquality.areEqual(this.partSeven, other.partSeven) && ObjectEquality.areEqual(this.partEight, other.partEight) && ObjectEquality.areEqual(this.partNine, other.partNine) && ObjectEquality.areEqual(this.partTen, other.partTen) && ObjectEquality.areEqual(this.partEleven, other.partEleven);
    }

    /**
     * Hashes the parts in id order, 2 through 11. Arrays.hashCode counts a null part as 0, so an
     * object with no parts set still gets a fixed hash.
     */
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.partTwo, this.partThree, this.partFour, this.partFive, this.partSix, this.partSeven, this.partEight, this.partNine, this.partTen, this.partEleven});
    }

    /**
     * The flags value i is handed on to every nested part. Each part is written under its own id,
     * from 2 to 11, between the header calls.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 2, this.partTwo, i, false);
        ParcelWriter.writeParcelable(parcel, 3, this.partThree, i, false);
        ParcelWriter.writeParcelable(parcel, 4, this.partFour, i, false);
        ParcelWriter.writeParcelable(parcel, 5, this.partFive, i, false);
        ParcelWriter.writeParcelable(parcel, 6, this.partSix, i, false);
        ParcelWriter.writeParcelable(parcel, 7, this.partSeven, i, false);
        ParcelWriter.writeParcelable(parcel, 8, this.partEight, i, false);
        ParcelWriter.writeParcelable(parcel, 9, this.partNine, i, false);
        ParcelWriter.writeParcelable(parcel, 10, this.partTen, i, false);
        ParcelWriter.writeParcelable(parcel, 11, this.partEleven, i, false);
        ParcelWriter.finishHeader(beginHeader, parcel);
    }
}
