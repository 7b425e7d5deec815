// Stand-in for Play services' ICertData binder interface (play-services-basement, Google Maven
// only): a certificate's hash and its bytes, the bytes as a wrapped object.
package com.google.android.gms.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.WrappedObject;

public interface o0000O00_2 extends IInterface {
    int zzc() throws RemoteException;

    WrappedObject zzd() throws RemoteException;
}
