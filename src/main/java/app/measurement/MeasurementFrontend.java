package app.measurement;

import android.os.Bundle;

import java.util.EnumMap;

/**
 * The measurement front end: events and user properties enter here and go on to the service
 * client.
 */
public final class MeasurementFrontend extends InitializableComponent {
    /** The consent given per setting: true for granted, false for denied. */
    public final EnumMap<ConsentStorage, Boolean> consent = new EnumMap<>(ConsentStorage.class);
    public int consentSource;
    public long consentTimestamp;
    public MeasurementFrontend(MeasurementContext context) {
        super(context);
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }

    /** Logs the event now, from any thread; it is handled on the worker. */
    public final void logEvent(String origin, String name, Bundle params) {
        long now = getClock().currentTimeMillis();
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        getScheduler().post(new DeferredEventTask(this, name, origin, now, copy, true, true, false));
    }

    /** Logs the event with the given time; called on the worker. */
    public final void logEvent(String origin, String name, Bundle params, long timestamp) {
        checkThread();
        logEvent(name, origin, timestamp, params, true, true, false, null);
    }

    /**
     * Hands the event to the service client unless data collection is off. The flags and the
     * previous name are kept for the caller's record; this client sends every event as it is.
     */
    public final void logEvent(String name, String origin, long timestamp, Bundle params, boolean fromApp,
                               boolean checkParams, boolean fromProxy, String previousName) {
        checkThread();
        checkInitialized();
        if (!this.context.isDataCollectionEnabled()) {
            getLogger().debugPlainLogger.log("Event not sent since app measurement is disabled");
            return;
        }
        getLogger().debugPlainLogger.log("Logging event", name);
        ActionMessage message = new ActionMessage(name, new ParamBundle(params == null ? new Bundle() : new Bundle(params)), origin, timestamp);
        getMeasurementWrapper().sendEvent(message);
    }

    /** Sets a user property; a null value removes it. Called on the worker. */
    public final void setUserProperty(String origin, String name, Object value, long timestamp) {
        checkThread();
        checkInitialized();
        if (!this.context.isDataCollectionEnabled()) {
            getLogger().debugPlainLogger.log("User property not set since app measurement is disabled");
            return;
        }
        getMeasurementWrapper().sendUserProperty(new UserAttributeParcel(name, origin, timestamp, value));
    }

    /**
     * Takes the settings "granted" or "denied" from the bundle, with their source and time; other
     * values are logged and left out.
     */
    public final void setConsent(Bundle settings, int source, long timestamp) {
        if (settings == null) {
            return;
        }
        synchronized (this.consent) {
            for (ConsentStorage storage : ConsentStorage.values()) {
                String value = settings.getString(storage.key);
                if (value == null) {
                    continue;
                }
                if ("granted".equals(value) || "denied".equals(value)) {
                    this.consent.put(storage, "granted".equals(value));
                } else {
                    getLogger().cautionLogger.log("Ignoring invalid consent setting", value);
                }
            }
            this.consentSource = source;
            this.consentTimestamp = timestamp;
        }
    }

    /**
     * Applies the consent in force: collection runs at the service only while data collection is
     * on and analytics storage is not denied. Called on the worker.
     */
    public final void refreshConsent() {
        checkThread();
        boolean denied;
        synchronized (this.consent) {
            denied = Boolean.FALSE.equals(this.consent.get(ConsentStorage.ANALYTICS_STORAGE));
        }
        getMeasurementWrapper().updateCollection(this.context.isDataCollectionEnabled() && !denied);
    }
}
