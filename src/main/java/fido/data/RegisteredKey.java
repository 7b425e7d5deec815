/*
 * Holds a key handle, a ProtocolVersion parsed from a string, an optional list of transports and a
 * version code. Equality and hashing leave out versionCode and treat transports as an unordered
 * set. writeToParcel stores the version back as its string value.
 */
package fido.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import safeparcel.AbstractSafeParcelable;

import creators.ClassCreatorFactory;

import app.util.ParcelWriter;

public final class RegisteredKey extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RegisteredKey> CREATOR = new ClassCreatorFactory(7);

    public final int versionCode;
    public final ProtocolVersion version;
    public final byte[] keyHandle;
    public final List transports;

    public RegisteredKey(int versionCode, byte[] keyHandle, String version, ArrayList transports) {
        this.versionCode = versionCode;
        this.keyHandle = keyHandle;
        try {
            // An unrecognised version string makes fromString throw UnsupportedVersionException,
            // which is rethrown as IllegalArgumentException, so construction fails.
            this.version = ProtocolVersion.fromString(version);
            this.transports = transports;
        } catch (UnsupportedVersionException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegisteredKey)) {
            return false;
        }
        RegisteredKey registeredKey = (RegisteredKey) o;
        if (!Arrays.equals(this.keyHandle, registeredKey.keyHandle) || !this.version.equals(registeredKey.version)) {
            return false;
        }
        List list = this.transports;
        List list2 = registeredKey.transports;
        // Two null lists are equal and one null list is not. Otherwise the lists must contain each
        // other's elements, so [a, b] equals [b, a, a] because order and repeats are ignored.
        return (list == null && list2 == null) || !(list == null || list2 == null || !list.containsAll(list2) || !list2.containsAll(list));
    }

    public final int hashCode() {
        // Copying the transports into a HashSet drops order and repeats, which keeps the hash
        // consistent with equals; the key handle is hashed by content.
        return Arrays.hashCode(new Object[]{Integer.valueOf(Arrays.hashCode(this.keyHandle)), this.version, this.transports == null ? null : new HashSet(this.transports)});
    }

    public final String toString() {
        List list = this.transports;
        // Base64 flag 0 is the default encoding; a null handle or null transports print as null.
        return "{keyHandle: " + (this.keyHandle == null ? null : Base64.encodeToString(this.keyHandle, 0)) + ", version: " + this.version + ", transports: " + (list == null ? "null" : list.toString()) + "}";
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeByteArray(parcel, 2, this.keyHandle, false);
        ParcelWriter.writeString(parcel, 3, this.version.value, false);
        ParcelWriter.writeList(parcel, 4, this.transports, false);
        ParcelWriter.finishHeader(header, parcel);
    }
}
