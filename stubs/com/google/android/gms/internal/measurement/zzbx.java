// Stand-in for Google Play services' measurement binder stub base (play-services-measurement-base,
// not served from Maven Central): checks the interface token and hands each call to zza.
package com.google.android.gms.internal.measurement;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zzbx extends Binder implements IInterface {
    public zzbx(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return zza(code, data, reply, flags);
    }

    public abstract boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
