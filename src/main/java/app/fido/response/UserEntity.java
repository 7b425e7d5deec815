/*
 * Holds a user's id, name and optional display name as a parcelable value. Equality is by value
 * over all three fields, and the parcel layout places them at field ids 2, 3 and 4.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.util.ObjectEquality;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class UserEntity extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserEntity> CREATOR = new SafeParcelCreator(7);
    public final String id;
    public final String name;
    public final String displayName;

    public UserEntity(String id, String name, String displayName) {
        // id and name must be non-null, and displayName is the only field that may be null.
        ParcelWriter.checkNotNull(id);
        this.id = id;
        ParcelWriter.checkNotNull(name);
        this.name = name;
        this.displayName = displayName;
    }

    public final boolean equals(Object userEntity) {
        if (!(userEntity instanceof UserEntity)) {
            return false;
        }
        UserEntity userEntity1 = (UserEntity) userEntity;
        return ObjectEquality.equal(this.id, userEntity1.id) && ObjectEquality.equal(this.name, userEntity1.name) && ObjectEquality.equal(this.displayName, userEntity1.displayName);
    }
    public final int hashCode() {
        // A null displayName adds 0 to the array hash, so a null one and an empty one hash
        // differently only through the empty string's own hash.
        return Arrays.hashCode(new Object[]{this.id, this.name, this.displayName});
    }
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.id, false);
        ParcelWriter.writeString(parcel, 3, this.name, false);
        ParcelWriter.writeString(parcel, 4, this.displayName, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
