// Stand-in for Play services' binder proxy base (play-services-auth, served only from Google Maven): the
// same proxy as base.zaa under this module's names; zba() starts a call's data with the
// interface token, zbb() sends it and checks the reply for an exception.
package com.google.android.gms.internal.auth_api;

import android.os.IBinder;
import android.os.Parcel;

public class zba extends com.google.android.gms.internal.base.zaa {
    public zba(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel zba() {
        return zaa();
    }

    public final void zbb(int code, Parcel data) {
        zab(code, data);
    }
}
