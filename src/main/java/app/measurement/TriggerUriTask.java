/*
 * Asks the connected measurement service for trigger URIs for a caller that waits on the shared
 * AtomicReference. Mode 0 sends the request with a callback that fills the reference later, and
 * any other mode queries directly, stores the result and notifies. Both paths run while holding
 * the reference's monitor, so the notify calls are legal and woken threads resume only after this
 * block exits.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import app.util.ParcelWriter;

public final class TriggerUriTask implements Runnable {

    public final MeasurementWrapper iMeasurementService;
    public final AtomicReference atomicReference;
    public final AppMetadata appMetadata;
    public final Bundle bundle;
    /**
     * 0 selects the callback request; every other value selects the direct query.
     */
    public final int mode;

    public TriggerUriTask(MeasurementWrapper measurementClient, AtomicReference reference, AppMetadata appMetadata,
                          Bundle bundle, int mode) {
        this.mode = mode;
        this.iMeasurementService = measurementClient;
        this.atomicReference = reference;
        this.appMetadata = appMetadata;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // notifyAll below needs this monitor held, otherwise it throws
                // IllegalMonitorStateException.
                synchronized (this.atomicReference) {
                    try {
                        IMeasurementService service = this.iMeasurementService.service;
                        if (service == null) {
                            this.iMeasurementService.getLogger().errorLogger.log("Failed to request trigger URIs; not connected to service");
                        } else {
                            ParcelWriter.checkNotNull(this.appMetadata);
                            // the callback stores the result and wakes the waiting thread
                            service.sendEventWithParams(this.appMetadata, this.bundle, new TriggerUrisCallback(this.atomicReference));
                            // Reached only when the remote call returned without throwing, so
                            // activity is recorded just for completed calls.
                            this.iMeasurementService.onServiceActivity();
                        }
                    } catch (RemoteException e) {
                        this.iMeasurementService.getLogger().errorLogger.log("Failed to request trigger URIs; remote exception", e);
                        // On a remote failure, waiters are woken here, and this path stores
                        // nothing in the reference.
                        this.atomicReference.notifyAll();
                    }
                }
                break;
            default:
                synchronized (this.atomicReference) {
                    try {
                        IMeasurementService service = this.iMeasurementService.service;
                        if (service == null) {
                            this.iMeasurementService.getLogger().errorLogger.log("Failed to get trigger URIs; not connected to service");
                            // Returning inside the try still runs the finally block, so a waiter
                            // is notified even when no service is connected.
                            return;
                        }

                        ParcelWriter.checkNotNull(this.appMetadata);
                        this.atomicReference.set(service.queryEventsByBundle(this.bundle, this.appMetadata));
                        this.iMeasurementService.onServiceActivity();
                    } catch (RemoteException e) {
                        this.iMeasurementService.getLogger().errorLogger.log("Failed to get trigger URIs; remote exception", e);
                    } finally {
                        // Wakes one waiting thread after success, a remote exception or a missing
                        // service alike.
                        this.atomicReference.notify();
                    }
                }
        }
    }
}
