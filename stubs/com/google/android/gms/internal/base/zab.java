// Stand-in for Play services' binder stub base (play-services-base, served only from Google Maven): a
// Binder for one interface that checks the caller's interface token and hands each call to zaa().
package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zab extends Binder implements IInterface {
    protected zab(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Runs one call; false when the code is not one of this interface's. */
    public abstract boolean zaa(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return zaa(code, data, reply, flags);
    }
}
