// Stand-in for Google Play services' measurement result receiver (the binder callback of
// play-services-measurement-base, not served from Maven Central): takes one reply bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzdq {
    void zza(Bundle result) throws RemoteException;
}
