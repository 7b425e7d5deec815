// Stand-in for Play services' binder stub base (play-services-auth, served only from Google Maven): a
// Binder for one interface that checks the caller's interface token and hands each call to zba().
package com.google.android.gms.internal.auth_api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zbb extends Binder implements IInterface {
    protected zbb(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Runs one call; false when the code is not one of this interface's. */
    public abstract boolean zba(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return zba(code, data, reply, flags);
    }
}
