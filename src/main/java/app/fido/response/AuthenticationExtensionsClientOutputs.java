/*
 * Groups four parts that may each be null (a UvmEntries, a ByteArrayPair, a BooleanFlagBox and a
 * BooleanAndBytes) and compares, hashes and parcels them as one unit. The constructor stores the
 * parts without any check. writeToParcel writes each part as a nested parcelable under field ids 1
 * to 4 and passes the caller's flags down to each of them.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.util.ObjectEquality;

import app.util.ParcelWriter;

import safeparcel.AbstractSafeParcelable;

public final class AuthenticationExtensionsClientOutputs extends AbstractSafeParcelable {

    public static final Parcelable.Creator<AuthenticationExtensionsClientOutputs> CREATOR = new SafeParcelCreator(18);

    public final UvmEntries uvmEntries;

    public final ByteArrayPair assertion;

    public final BooleanFlagBox flagBox;

    public final BooleanAndBytes extensions;

    public AuthenticationExtensionsClientOutputs(UvmEntries uvmEntries, ByteArrayPair assertion, BooleanFlagBox flagBox, BooleanAndBytes extensions) {
        this.uvmEntries = uvmEntries;
        this.assertion = assertion;
        this.flagBox = flagBox;
        this.extensions = extensions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AuthenticationExtensionsClientOutputs)) {
            return false;
        }
        AuthenticationExtensionsClientOutputs other = (AuthenticationExtensionsClientOutputs) obj;
        return ObjectEquality.areEqual(this.uvmEntries, other.uvmEntries) && ObjectEquality.areEqual(this.assertion, other.assertion) && ObjectEquality.areEqual(this.flagBox, other.flagBox) && ObjectEquality.areEqual(this.extensions, other.extensions);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode gives 0 for a null element, so an absent part still hashes without
        // error, and any present part uses its own hashCode.
        return Arrays.hashCode(new Object[]{this.uvmEntries, this.assertion, this.flagBox, this.extensions});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The four parts are written in id order, and the position returned here closes the object
        // in endObject once all of them are written.
        int headerStart = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.uvmEntries, i, false);
        ParcelWriter.writeParcelable(parcel, 2, this.assertion, i, false);
        ParcelWriter.writeParcelable(parcel, 3, this.flagBox, i, false);
        ParcelWriter.writeParcelable(parcel, 4, this.extensions, i, false);
        ParcelWriter.endObject(headerStart, parcel);
    }
}
