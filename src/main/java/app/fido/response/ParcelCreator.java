package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.ObjectEquality;

/**
 * The CREATOR of several safe-parcelable classes, picked by kind: each kind reads its class's
 * fields back as its writeToParcel wrote them.
 */
public final class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ObjectEquality.readObjectHeader(parcel);
        switch (this.kind) {
            default:
                throw new IllegalStateException("No creator of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            default:
                return new Parcelable[size];
        }
    }
}
