// Stand-in for Play services' binder stub base (play-services-auth, served only from Google Maven): the
// same stub as base.zab under this module's names; each checked call is handed to zba().
package com.google.android.gms.internal.auth_api;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class zbb extends com.google.android.gms.internal.base.zab {
    protected zbb(String descriptor) {
        super(descriptor);
    }

    /** Runs one call; false when the code is not one of this interface's. */
    public abstract boolean zba(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

    @Override
    public final boolean zaa(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return zba(code, data, reply, flags);
    }
}
