// Stand-in for Play services' ICertData proxy (play-services-basement, Google Maven only): calls
// the binder's transactions 1 (wrapped bytes) and 2 (hash).
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.WrappedObject;

public class o000OOo0_2 implements o0000O00_2 {
    private final IBinder remote;
    private final String descriptor;

    public o000OOo0_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    private Parcel call(int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } finally {
            data.recycle();
        }
    }

    @Override
    public int zzc() throws RemoteException {
        Parcel reply = call(2);
        int hash = reply.readInt();
        reply.recycle();
        return hash;
    }

    @Override
    public WrappedObject zzd() throws RemoteException {
        Parcel reply = call(1);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        // Only a wrapper that lives in this process is returned, and a binder from another process
        // gives null here; the Play services proxy would wrap such a binder in a proxy instead.
        IInterface local = binder == null ? null : binder.queryLocalInterface(WrappedObject.DESCRIPTOR);
        return local instanceof WrappedObject ? (WrappedObject) local : null;
    }
}
