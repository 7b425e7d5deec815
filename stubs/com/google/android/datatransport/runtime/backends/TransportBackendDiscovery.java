// Stand-in for datatransport's backend discovery service: a service that is never bound; the
// manifest entry carries the backend names as meta-data.
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
