/*
 * Turns the platform's bind callbacks into worker tasks: a connected binder becomes an
 * IMeasurementService, used directly when the service lives in this process and wrapped in a proxy
 * otherwise, and a disconnect clears the owner's service field on the worker. The connecting flag
 * is guarded by this object's monitor, which MeasurementWrapper.connect also locks.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The binding to the measurement service; a connected binder is handed to the worker.
 */
public final class ServiceConnectionHolder implements ServiceConnection {
    public static final String DESCRIPTOR = "com.google.android.gms.measurement.internal.IMeasurementService";
    public final MeasurementWrapper owner;
    public boolean connecting;

    public ServiceConnectionHolder(MeasurementWrapper owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (this) {
            if (binder == null) {
                // Resetting the flag lets the next queued call try a fresh bind.
                this.connecting = false;
                this.owner.getLogger().errorLogger.log("Service connected with null binder");
                return;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            IMeasurementService service = local instanceof IMeasurementService ? (IMeasurementService) local : new MeasurementServiceProxy(binder);
            // Posting keeps every write of the owner's service state on the worker thread; the
            // last argument is 0 for an in-process interface and 1 for the proxy.
            this.owner.getScheduler().post(new ServiceConnectedTask(this, service, local != null ? 0 : 1));
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.owner.getLogger().infoLogger.log("Service disconnected");
        this.owner.getScheduler().post(() -> {
            this.owner.service = null;
        });
    }
}
