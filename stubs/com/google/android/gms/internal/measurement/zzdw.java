// Stand-in for Google Play services' measurement event listener (the binder listener of
// play-services-measurement-base, not served from Maven Central): takes one logged event.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzdw {
    void zza(String origin, String name, Bundle params, long timestamp) throws RemoteException;
}
