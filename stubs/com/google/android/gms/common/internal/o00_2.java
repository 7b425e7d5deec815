// Stand-in for Play services' ICertData.Stub (play-services-basement, Google Maven only): the
// local binder side; transaction 1 answers the wrapped bytes, 2 the hash.
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.WrappedObject;

public abstract class o00_2 extends Binder implements o0000O00_2 {
    public o00_2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The caller's interface token in data is never checked here, while the Play services stub
        // enforces it before answering.
        if (code == 1) {
            WrappedObject wrapped = zzd();
            reply.writeNoException();
            reply.writeStrongBinder(wrapped == null ? null : wrapped.asBinder());
            return true;
        }
        if (code == 2) {
            int hash = zzc();
            reply.writeNoException();
            reply.writeInt(hash);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
