/*
 * Parcelable entity made of raw id bytes, a name, an optional icon URL and a domain. Equality and
 * hashing read the id by content and the strings by value. writeToParcel emits the four fields as
 * ids 2 to 5.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import safeparcel.AbstractSafeParcelable;

import app.util.ObjectEquality;

import app.util.ParcelWriter;

public final class CredentialEntity extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CredentialEntity> CREATOR = new SafeParcelCreator(9);
    public final byte[] rawId;
    public final String name;
    public final String iconUrl;
    public final String domain;

    public CredentialEntity(String name, String iconUrl, String domain, byte[] rawId) {
        // rawId, name and domain are required; only iconUrl may be null.
        ParcelWriter.checkNotNull(rawId);
        this.rawId = rawId;
        ParcelWriter.checkNotNull(name);
        this.name = name;
        this.iconUrl = iconUrl;
        ParcelWriter.checkNotNull(domain);
        this.domain = domain;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof CredentialEntity)) {
            return false;
        }
        CredentialEntity credentialEntity = (CredentialEntity) o;
        byte[] bArr = this.rawId;
        byte[] bArr2 = credentialEntity.rawId;
        // The id bytes are compared first, by content, and differing ids end the check before any
        // string is compared.
        if (!Arrays.equals(bArr, bArr2)) {
            return false;
        }
        return ObjectEquality.areEqual(this.name, credentialEntity.name)
                && ObjectEquality.areEqual(this.iconUrl, credentialEntity.iconUrl)
                && ObjectEquality.areEqual(this.domain, credentialEntity.domain);
    }

    @Override
    public final int hashCode() {
        // deepHashCode hashes rawId by its bytes, so equal entities holding separate id arrays
        // share a hash.
        return Arrays.deepHashCode(new Object[]{this.rawId, this.name, this.iconUrl, this.domain});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeByteArray(parcel, 2, this.rawId, false);
        ParcelWriter.writeString(parcel, 3, this.name, false);
        ParcelWriter.writeString(parcel, 4, this.iconUrl, false);
        ParcelWriter.writeString(parcel, 5, this.domain, false);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
