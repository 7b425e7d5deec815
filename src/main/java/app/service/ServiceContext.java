package app.service;

import android.content.Context;

import app.measurement.ConsentSettings;
import app.measurement.ExposureHelper;
import app.measurement.MeasurementContext;
import app.measurement.MeasurementLogger;
import app.measurement.PrefsProvider;
import app.measurement.RequestQueue;

import time.Clock;

/**
 * Base of the measurement components: each holds the MeasurementContext that created it and
 * reaches the shared logger, worker, clock and settings through it.
 */
public abstract class ServiceContext {
    public final MeasurementContext context;
    /** The same context, under the name the upload tasks read. */
    public final MeasurementContext host;

    public ServiceContext(MeasurementContext context) {
        this.context = context;
        this.host = context;
    }

    /** Waits until the tasks queued on the worker have run. */
    public void flush() {
        this.context.requestQueue.flush();
    }

    public Context getContext() {
        return this.context.context;
    }

    public Clock getClock() {
        return this.context.clock;
    }

    public MeasurementLogger getLogger() {
        MeasurementLogger logger = this.context.logger;
        MeasurementContext.checkComponent(logger);
        return logger;
    }

    public RequestQueue getScheduler() {
        RequestQueue requestQueue = this.context.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        return requestQueue;
    }

    public ConsentSettings getConfig() {
        return this.context.consentSettings;
    }

    public ConsentSettings getSettings() {
        return this.context.consentSettings;
    }

    public ExposureHelper getUtils() {
        ExposureHelper exposureHelper = this.context.exposureHelper;
        MeasurementContext.checkComponent(exposureHelper);
        return exposureHelper;
    }

    public PrefsProvider getStore() {
        PrefsProvider prefs = this.context.prefs;
        MeasurementContext.checkComponent(prefs);
        return prefs;
    }

    /** Throws unless called on the worker thread. */
    public void checkThread() {
        getScheduler().checkThread();
    }
}
