/*
 * Holds the Android context and the wall and uptime clocks that BackendRegistry copies into each
 * backend's creation context.
 */
package app.transport;

import android.content.Context;

import app.time.Clock;

public final class CreationContext {
    public final Context context;
    public final Clock uptimeClock;
    public final Clock wallClock;

    public CreationContext(Context context, Clock wallClock, Clock uptimeClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
    }
}
