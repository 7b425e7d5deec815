package app.transport;

import android.content.Context;

import app.time.Clock;

/**
 * What a backend factory is given to build one backend: the context, both clocks and the
 * backend's name.
 */
public final class BackendCreationContext {

    public final Context applicationContext;
    public final Clock wallClock;
    public final Clock monotonicClock;
    public final String backendName;

    public BackendCreationContext(Context applicationContext, Clock wallClock, Clock monotonicClock, String backendName) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }
}
