/*
 * Describes a credential by its type, its raw id bytes and an optional transports list, as a
 * parcelable value. The constructor parses the type string and requires a non-null id, while
 * transports may be null. Equality treats transports as an unordered set, and the hash matches
 * this by hashing a HashSet copy.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.fido.zzbc;
import com.google.android.gms.internal.fido.zzh;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class PublicKeyCredentialDescriptor extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PublicKeyCredentialDescriptor> CREATOR;
    public final PublicKeyCredentialType type;
    public final byte[] id;
    public final List transports;

    static {
        // Static setup call into the FIDO library before the creator is built.
        zzbc.zzk(zzh.zza, zzh.zzb);
        CREATOR = new SafeParcelCreator(4);
    }

    /**
     * An unknown type string becomes an IllegalArgumentException wrapping
     * UnsupportedTypeException. The id array and the transports list are stored by reference.
     */
    public PublicKeyCredentialDescriptor(String type, byte[] id, ArrayList transports) {
        ParcelWriter.checkNotNull(type);
        try {
            this.type = PublicKeyCredentialType.fromString(type);
        } catch (UnsupportedTypeException e) {
            throw new IllegalArgumentException(e);
        }
        ParcelWriter.checkNotNull(id);
        this.id = id;
        this.transports = transports;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PublicKeyCredentialDescriptor)) {
            return false;
        }
        PublicKeyCredentialDescriptor that = (PublicKeyCredentialDescriptor) o;
        if (!this.type.equals(that.type)) {
            return false;
        }
        if (!Arrays.equals(this.id, that.id)) {
            return false;
        }
        // Two null lists count as equal. If only one is null, the check below returns false.
        if ((this.transports == null && that.transports == null)) {
            return true;
        }
        // Mutual containsAll ignores order and duplicates, so [a, b] equals [b, a, a].
        return (this.transports != null && that.transports != null)
                && this.transports.containsAll(that.transports)
                && that.transports.containsAll(this.transports);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(
                new Object[] {this.type, Arrays.hashCode(this.id), this.transports == null ? null : new HashSet<>(this.transports)});
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        // The type is written as the literal "public-key", not read from the type field.
        ParcelWriter.writeString(parcel, 2, "public-key", false);
        ParcelWriter.writeByteArray(parcel, 3, this.id, false);
        ParcelWriter.writeList(parcel, 4, this.transports, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
