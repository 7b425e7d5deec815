/*
 * Carries an Android Bundle as a safe-parcelable object. writeToParcel stores the bundle as field
 * 1 inside an object header, and reading back goes through the shared ParcelCreator.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.fido.response.ParcelCreator;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class BundleParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BundleParcel> CREATOR = new ParcelCreator(15);
    public final Bundle bundle;

    public BundleParcel(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start offset returned here must reach finishObjectHeader after every field is
        // written.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeBundle(parcel, 1, this.bundle, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
