/*
 * Holds the session helpers built in the constructor and a main-looper handler that is created on
 * first use. scheduleDelayed hands its arguments unchanged to SessionState.update.
 */
package app.measurement;

import android.os.Looper;

import com.google.android.gms.internal.measurement.zzdj;

import backend.BackendFactoryHolder;

import scheduling.SessionTask;

public final class SessionController extends InitializableComponent {
    public boolean pending = true;
    public final SessionTask delayedTask;
    public final SessionState sessionState;
    public final BackendFactoryHolder serviceTask;
    public zzdj mainHandler;
    public SessionController(MeasurementContext context) {
        super(context);
        this.delayedTask = new SessionTask(this, 24);
        this.sessionState = new SessionState(this);
        this.serviceTask = new BackendFactoryHolder(this);
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }

    public final void scheduleDelayed(boolean bundleProvided, boolean checkNow, long delayMillis) {
        this.sessionState.update(bundleProvided, checkNow, delayMillis);
    }

    /**
     * Checks the thread first, then creates the handler only once; later calls reuse the same
     * instance.
     */
    public final void ensureHandler() {
        checkThread();
        if (this.mainHandler == null) {
            this.mainHandler = new zzdj(Looper.getMainLooper());
        }
    }
}
