package app.error;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.internal.o0000O00_2;
import com.google.android.gms.common.internal.o000OOo0_2;

import notification.messaging.CreatorFactory;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

import wrapper.ByteObjectWrapper;
import wrapper.WrappedObject;

public final class CertInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CertInfoParcel> CREATOR = new CreatorFactory(23);

    public final String packageName;
    public final boolean debug;
    public final boolean strict;
    public final CertData certData;

    public CertInfoParcel(String packageName, IBinder certInfo, boolean debug, boolean strict) {
        CertData instance = null;
        this.packageName = packageName;
        if (certInfo != null) {
            try {
                IInterface local = certInfo.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
                o0000O00_2 certInterface = local instanceof o0000O00_2 ? (o0000O00_2) local
                        : new o000OOo0_2(certInfo, "com.google.android.gms.common.internal.ICertData");
                WrappedObject attachment = certInterface.zzd();
                byte[] certInfoBytes = attachment == null ? null : (byte[]) ByteObjectWrapper.unwrap(attachment);
                if (certInfoBytes != null) {
                    instance = new ByteCertData(certInfoBytes);
                }
            } catch (RemoteException exc) {
                // Ignore
            }
        }
        this.certData = instance;
        this.debug = debug;
        this.strict = strict;
    }

    public CertInfoParcel(String packageName, CertData certInfo, boolean debug, boolean strict) {
        this.packageName = packageName;
        this.certData = certInfo;
        this.debug = debug;
        this.strict = strict;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int properties = ParcelWriter.beginHeader(20293, out);

        ParcelWriter.writeString(out, 1, this.packageName, false);

        IBinder binder = this.certData == null ? null : this.certData.asBinder();
        ParcelWriter.writeParcelable(out, 2, binder);

        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(this.debug ? 1 : 0);

        ParcelWriter.writeHeader(out, 4, 4);
        out.writeInt(this.strict ? 1 : 0);

        ParcelWriter.finishHeader(properties, out);
    }
}
