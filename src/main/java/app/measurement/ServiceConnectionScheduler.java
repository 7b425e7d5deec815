package app.measurement;

import android.os.Looper;

import com.google.android.gms.internal.measurement.zzdj;

import backend.BackendFactoryHolder;

import scheduling.Scheduler;

public final class ServiceConnectionScheduler extends InitializableComponent {
    public boolean pending = true;
    public final Scheduler delayedTask;
    public final SessionState connectionTask;
    public final BackendFactoryHolder serviceTask;
    public zzdj mainHandler;
    public ServiceConnectionScheduler(MeasurementContext context) {
        super(context);
        this.delayedTask = new Scheduler(this, 24);
        this.connectionTask = new SessionState(this);
        this.serviceTask = new BackendFactoryHolder(this);
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }

    public final void scheduleDelayed(boolean bundleProvided, boolean checkNow, long delayMillis) {
        this.connectionTask.update(bundleProvided, checkNow, delayMillis);
    }

    /**
     * Creates the main-looper handler only once. The worker-thread check keeps the null test and
     * the assignment on one thread.
     */
    public final void ensureHandler() {
        checkThread();
        if (this.mainHandler == null) {
            this.mainHandler = new zzdj(Looper.getMainLooper());
        }
    }
}
