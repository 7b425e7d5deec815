// Stand-in for Google Play services' measurement binder proxy base (play-services-measurement-base,
// not served from Maven Central): holds the remote binder and its descriptor and sends transactions.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzbu implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public zzbu(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A data parcel with the interface token written. */
    public final Parcel b_() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Two-way call; returns the reply after its exception header. */
    public final Parcel zza(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw zzbu.<RuntimeException>rethrow(e);
        } finally {
            data.recycle();
        }
    }

    /** Two-way call with no result. */
    public final void zzb(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw zzbu.<RuntimeException>rethrow(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /** One-way call. */
    public final void zzc(int code, Parcel data) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw zzbu.<RuntimeException>rethrow(e);
        } finally {
            data.recycle();
        }
    }

    /** The proxies' interfaces declare RemoteException; it is passed on to their callers as is. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
