// Stand-in for datatransport's CCT backend factory (the Google log-upload backend, served only
// from Google Maven and not rebuilt): each create gives a new backend that sends nothing.
package com.google.android.datatransport.cct;

import app.transport.BackendCreationContext;
import app.transport.TransportBackend;

public class CctBackendFactory {
    public TransportBackend create(BackendCreationContext creationContext) {
        return new TransportBackend() {
        };
    }
}
