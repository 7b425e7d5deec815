/*
 * Hands out transport backends by name, creating each one on first request through the factory
 * found by BackendFactoryLookup and caching it for later calls.
 */
package app.transport;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

import app.backend.BackendFactoryLookup;

public final class BackendRegistry {
    public final HashMap backends = new HashMap();
    public final CreationContext creationContext;
    public final BackendFactoryLookup backendFactory;

    public BackendRegistry(Context context, CreationContext creationContext) {
        this.backendFactory = new BackendFactoryLookup(context, 4);
        this.creationContext = creationContext;
    }

    /**
     * Synchronized so the lookup, creation and put act as one step and each name maps to one
     * backend per registry.
     */
    public final synchronized TransportBackend getBackend(String name) {
        if (backends.containsKey(name)) {
            return (TransportBackend) backends.get(name);
        }
        CctBackendFactory cctBackendFactory = this.backendFactory.getFactory(name);
        if (cctBackendFactory == null) {
            // An unknown name returns null and caches nothing, so it is looked up again on the
            // next call.
            return null;
        }
        CreationContext creationContext = this.creationContext;
        TransportBackend create = cctBackendFactory.create(new BackendCreationContext(creationContext.context, creationContext.wallClock, creationContext.uptimeClock, name));
        backends.put(name, create);
        return create;
    }
}
