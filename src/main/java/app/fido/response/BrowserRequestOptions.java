/*
 * Bundles credential request options with the calling origin URI and an optional client-data hash,
 * using the same checks as the creation variant. The origin needs a scheme and an authority, and a
 * non-null hash must be exactly 32 bytes. equals and hashCode consider only the options and the
 * origin, while the parcel also carries the hash.
 */
package app.fido.response;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.util.ObjectEquality;

import app.util.ParcelWriter;

public final class BrowserRequestOptions extends BrowserRequest {
    public static final Parcelable.Creator<BrowserRequestOptions> CREATOR = new SafeParcelCreator(28);
    public final RequestOptions params;
    public final Uri origin;
    public final byte[] clientDataHash;

    public BrowserRequestOptions(RequestOptions requestOptions, Uri origin, byte[] clientDataHash) {
        ParcelWriter.checkNotNull(requestOptions);
        this.params = requestOptions;
        // Origin must be non-null before getScheme and getAuthority are called on it below.
        ParcelWriter.checkNotNull(origin);
        ParcelWriter.checkArgument(
                "origin scheme must be non-empty",
                origin.getScheme() != null);
        ParcelWriter.checkArgument(
                "origin authority must be non-empty",
                origin.getAuthority() != null);
        this.origin = origin;
        // A null hash passes this check. A 20-byte array is rejected and a 32-byte array is
        // accepted.
        ParcelWriter.checkArgument("clientDataHash must be 32 bytes long", clientDataHash == null ||
                clientDataHash.length == 32);
        this.clientDataHash = clientDataHash;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof BrowserRequestOptions)) {
            return false;
        }
        BrowserRequestOptions other = (BrowserRequestOptions) obj;
        // clientDataHash is not compared, so objects that differ only in the hash are equal.
        return ObjectEquality.equal(this.params, other.params) && ObjectEquality.equal(this.origin, other.origin);
    }
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.params, this.origin});
    }
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        // Field ids 2, 3 and 4 carry options, origin and hash, and flags i is passed on to the
        // nested parcelables.
        ParcelWriter.writeParcelable(parcel, 2, this.params, i, false);
        ParcelWriter.writeParcelable(parcel, 3, this.origin, i, false);
        ParcelWriter.writeByteArray(parcel, 4, this.clientDataHash, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
