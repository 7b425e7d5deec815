// Stand-in for Play services' binder stub base (play-services-auth-base, served only from Google Maven): the
// same stub as base.zab under this module's names; each checked call is handed to zza().
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class zzb extends com.google.android.gms.internal.base.zab {
    protected zzb(String descriptor) {
        super(descriptor);
    }

    /** Runs one call; false when the code is not one of this interface's. */
    public abstract boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

    @Override
    public final boolean zaa(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return zza(code, data, reply, flags);
    }
}
