/*
 * Turns an event name and bundle of string parameters into a relative URI string and stores it
 * with the current time in shared preferences. It also answers whether that stored time is older
 * than a configured timeout. recordEvent writes the preference values; hasStoredTimestamp and
 * isTimeoutExceeded only read them. Each read or write goes through components held by the shared
 * MeasurementContext.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

public final class AppEventLogger {
    public final MeasurementContext app;

    public AppEventLogger(MeasurementContext context) {
        this.app = context;
    }

    public AppEventLogger(MeasurementContext context, int variant) {
        this.app = context;
    }

    /**
     * Must run on the thread that ExposureHelper.checkThread accepts. Nothing is written when
     * analytics is disabled or params is empty, because query stays null. Example: eventName null
     * and params {a:"1"} give the path "auto" and the stored string "auto?a=1".
     */
    public final void recordEvent(String eventName, Bundle params) {
        MeasurementContext context = this.app;
        ExposureHelper tracker = context.exposureHelper;
        MeasurementContext.checkComponent(tracker);
        tracker.checkThread();
        if (!context.isAnalyticsDisabled()) {
            String query = null;
            if (!params.isEmpty()) {
                if (eventName == null || eventName.isEmpty()) {
                    eventName = "auto";
                }
                // The event name becomes the URI path and each bundle key becomes a query
                // parameter. Values are read with getString, so they are expected to be strings.
                Uri.Builder builder = new Uri.Builder().path(eventName);
                for (String key : params.keySet()) {
                    builder.appendQueryParameter(key, params.getString(key));
                }
                query = builder.build().toString();
            }
            if (!TextUtils.isEmpty(query)) {
                PrefsProvider prefs = context.prefs;
                MeasurementContext.checkNotNull(prefs);
                // The query string and its timestamp are written one after the other, so a reader
                // sees the time of the most recent recordEvent call.
                prefs.pendingEvents.set(query);
                MeasurementContext.checkNotNull(prefs);
                context.clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                prefs.timestamp.setValue(currentTimeMillis);
            }
        }
    }

    public final boolean isLoggingAllowed() {
        MeasurementContext context = this.app;
        // Returns false whenever an app identifier is set, without asking the logger. Only with an
        // empty identifier does the answer depend on debug logging being enabled.
        if (!TextUtils.isEmpty(context.appIdentifier)) {
            return false;
        }
        MeasurementLogger logger = context.logger;
        MeasurementContext.checkComponent(logger);
        return logger.isLoggable(Log.DEBUG);
    }

    public final boolean hasStoredTimestamp() {
        PrefsProvider prefs = this.app.prefs;
        MeasurementContext.checkNotNull(prefs);
        // A stored time of zero or less counts as no timestamp.
        return prefs.timestamp.getValue() > 0;
    }

    public final boolean isTimeoutExceeded() {
        // Without a stored timestamp there is nothing to compare, so the timeout is never reported
        // as exceeded.
        if (!hasStoredTimestamp()) {
            return false;
        }
        MeasurementContext context = this.app;
        context.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        PrefsProvider prefs = context.prefs;
        MeasurementContext.checkNotNull(prefs);
        // Compares elapsed milliseconds with the TIMEOUT_MS setting. Example: stored 1000, now
        // 5000 and timeout 3000 give 4000 > 3000, which is true; exactly 3000 elapsed returns
        // false.
        return currentTimeMillis - prefs.timestamp.getValue() > context.consentSettings.getLong(null, Config.TIMEOUT_MS);
    }
}
