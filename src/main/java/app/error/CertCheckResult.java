package app.error;

import android.os.Parcel;
import android.os.Parcelable;

import app.session.ViewFinder;

import notification.messaging.CreatorFactory;

import app.util.ObjectEquality;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class CertCheckResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CertCheckResult> CREATOR = new CreatorFactory(22);

    public final int attachment;
    public final int equality;
    public final boolean passed;
    public final String detail;

    public CertCheckResult(int attachment, int equality, String detail, boolean passed) {
        this.passed = passed;
        this.detail = detail;
        this.attachment = ViewFinder.decode(attachment) - 1;
        this.equality = ObjectEquality.decode(equality) - 1;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int properties = ParcelWriter.beginHeader(20293, out);

        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(this.passed ? 1 : 0);

        // Field 2
        ParcelWriter.writeString(out, 2, this.detail, false);

        // Field 3
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(this.attachment);

        // Field 4
        ParcelWriter.writeHeader(out, 4, 4);
        out.writeInt(this.equality);

        ParcelWriter.finishHeader(properties, out);
    }
}
