/*
 * Carries an account-transfer payload through a parcel with no fields of its own: writeToParcel
 * emits only an opened-and-closed object header, and the creator discards the stored object's
 * contents.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.ObjectEquality;
import app.util.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * The result data of an account-transfer call. It carries no field the app reads.
 */
public final class AccountTransferPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountTransferPayload> CREATOR = new Parcelable.Creator<AccountTransferPayload>() {
        @Override
        public AccountTransferPayload createFromParcel(Parcel parcel) {
            int end = ObjectEquality.readObjectHeader(parcel);
            // Moves past the whole stored object, fields included, so the parcel is left where the
            // following value begins.
            parcel.setDataPosition(end);
            return new AccountTransferPayload();
        }

        @Override
        public AccountTransferPayload[] newArray(int size) {
            return new AccountTransferPayload[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(ParcelWriter.beginObjectHeader(20293, parcel), parcel);
    }
}
