/*
 * Carries an account-transfer chunk through a parcel as an empty object: writing emits only an
 * object header, and reading drops whatever fields the stored object holds.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.ObjectEquality;
import app.util.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * A piece of account-transfer data handed back by the service. It carries no field the app reads.
 */
public final class AccountTransferChunk extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountTransferChunk> CREATOR = new Parcelable.Creator<AccountTransferChunk>() {
        @Override
        public AccountTransferChunk createFromParcel(Parcel parcel) {
            int end = ObjectEquality.readObjectHeader(parcel);
            // Jumping to the position the header read returns skips every field inside, so the
            // next read starts after this object.
            parcel.setDataPosition(end);
            return new AccountTransferChunk();
        }

        @Override
        public AccountTransferChunk[] newArray(int size) {
            return new AccountTransferChunk[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(ParcelWriter.beginObjectHeader(20293, parcel), parcel);
    }
}
