/*
 * Parcelable Result made of two ints and an Intent, which SignInServiceStub reads for transaction
 * 3 right after a ConnectionResult. getStatus derives the status from resultCode alone, and
 * writeToParcel stores statusCode, resultCode and resolution as fields 1 to 3.
 */
package signin.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import safeparcel.AbstractSafeParcelable;

import app.fido.response.ParcelCreator;

import app.util.ParcelWriter;

public final class ResolveResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<ResolveResult> CREATOR = new ParcelCreator(24);

    public final int statusCode;

    public final int resultCode;

    public final Intent resolution;

    /**
     * The type argument is stored as resultCode; there is no separate type field.
     */
    public ResolveResult(int statusCode,
                         int type,
                         Intent resolution) {
        this.statusCode = statusCode;
        this.resultCode = type;
        this.resolution = resolution;
    }

    @Override
    public Status getStatus() {
        return this.resultCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int position = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(statusCode);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(resultCode);
        ParcelWriter.writeParcelable(parcel, 3, resolution, flags, false);
        ParcelWriter.finishObjectHeader(position, parcel);
    }
}
