/*
 * Relays each logged event, with its origin, name, bundle and timestamp, to a remote listener held
 * alongside an AppMeasurementDynamiteService. A RemoteException from the listener is caught and
 * reported through the service's measurement logger, so the failure never reaches the caller.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdw;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerBridge implements EventHandler {
    public final zzdw listener;
    public final AppMeasurementDynamiteService service;

    public EventListenerBridge(AppMeasurementDynamiteService appMeasurementDynamiteService, zzdw listener) {
        this.service = appMeasurementDynamiteService;
        this.listener = listener;
    }

    @Override // app.measurement.EventHandler
    public final void logEvent(String origin, String name, Bundle bundle, long timestamp) {
        try {
            this.listener.zza(origin, name, bundle, timestamp);
        } catch (RemoteException e) {
            MeasurementContext appContext = this.service.measurement;
            // With no measurement context, the exception is dropped and nothing is logged.
            if (appContext != null) {
                MeasurementLogger logger = appContext.logger;
                MeasurementContext.checkComponent(logger);
                logger.errorLogger.log("Event listener threw exception", e);
            }
        }
    }
}
