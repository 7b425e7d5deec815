/*
 * Sends the current screen to the measurement service held by the wrapper, with run() as the only
 * entry point. The object given at construction is cast to ScreenInfo, so a caller must pass one
 * or null. A missing service or a RemoteException is only logged. onServiceActivity runs only
 * after the send has succeeded.
 */
package tasks;

import android.os.RemoteException;

import app.measurement.IMeasurementService;
import app.measurement.MeasurementWrapper;
import app.measurement.ScreenInfo;

/**
 * A call to the measurement service, chosen by kind: 19 sends the current screen (or none).
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final MeasurementWrapper wrapper;
    public final Object value;

    public IndexedRunnable(int kind, MeasurementWrapper wrapper, Object value) {
        this.kind = kind;
        this.wrapper = wrapper;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 19:
            // Every kind, 19 or any other, takes this same path.
            default:
                IMeasurementService service = this.wrapper.service;
                if (service == null) {
                    this.wrapper.getLogger().errorLogger.log("Failed to send current screen to service");
                    return;
                }
                ScreenInfo screen = (ScreenInfo) this.value;
                String packageName = this.wrapper.getContext().getPackageName();
                try {
                    // With no screen, the service gets id 0 and null names, and still gets the
                    // package name.
                    if (screen == null) {
                        service.recordSessionEvent(0L, null, null, packageName);
                    } else {
                        service.recordSessionEvent(screen.id, screen.name, screen.referrerName, packageName);
                    }
                    this.wrapper.onServiceActivity();
                } catch (RemoteException e) {
                    this.wrapper.getLogger().errorLogger.log("Failed to send current screen to the service", e);
                }
        }
    }
}
