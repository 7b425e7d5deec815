// Stand-in for Play services' binder proxy base (play-services-auth-base, served only from Google Maven): the
// same proxy as base.zaa under this module's names; zza() starts a call's data with the
// interface token, zzc() sends it and checks the reply for an exception.
package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.Parcel;

public class zza extends com.google.android.gms.internal.base.zaa {
    public zza(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel zza() {
        return zaa();
    }

    public final void zzc(int code, Parcel data) {
        zab(code, data);
    }
}
