/*
 * Measures how long ad units stay exposed and logs that time as events. adUnitStartTimes maps each
 * active ad unit id to the time its current interval began, and lastExposureTime marks when the
 * shared interval began. Begin and end requests are checked for an id and then posted to the
 * scheduler as an ExposureTask with type 0 or 1. flushExposure logs each unit's elapsed time and
 * the total elapsed time against the current screen, then moves every start time to the flush
 * timestamp.
 */
package app.measurement;

import app.collect.StringLongMap;
import app.collect.MapKeySet;

import android.os.Bundle;

/**
 * Tracks ad exposure time per ad unit and logs exposure events.
 */
public final class AdExposureTracker extends ComponentAccessor {

    public final StringLongMap adUnitDurations = new StringLongMap();
    public final StringLongMap adUnitStartTimes = new StringLongMap();
    public long lastExposureTime;

    public AdExposureTracker(MeasurementContext measurementContext) {
        super(measurementContext);
    }

    // Flush accumulated exposure time
    public final void flushExposure(long timestamp) {
        ScreenInfo screenInfo = getScreenTracker().getCurrentScreen(false);
        StringLongMap map = adUnitStartTimes;
        for (String key : (Iterable<String>) (MapKeySet) map.keySet()) {
            // Elapsed time runs from the unit's stored start; for example, a start of 5000 and a
            // timestamp of 8200 logs 3200 ms.
            logAdUnitExposure(key, timestamp - ((Long) map.getOrDefault(key, null)), screenInfo);
        }
        // The aggregate event is only attempted while at least one unit is being tracked.
        if (!map.isEmpty()) {
            logAdExposure(timestamp - lastExposureTime, screenInfo);
        }
        // The reset runs after logging, so the next flush counts only from this timestamp and no
        // time is logged twice.
        resetAdUnitStartTimes(timestamp);
    }

    // Log ad exposure event
    public final void logAdExposure(long exposureMs, ScreenInfo screenInfo) {
        if (screenInfo == null) {
            getLogger().verboseLogger.log("Not logging ad exposure. No active activity");
            return;
        }
        // Short intervals are dropped: 999 ms is skipped, and 1000 ms is logged.
        if (exposureMs < 1000L) {
            getLogger().verboseLogger.log("Not logging ad exposure. Less than 1000 ms. exposure", Long.valueOf(exposureMs));
            return;
        }
        Bundle eventParams = new Bundle();
        eventParams.putLong("_xt", exposureMs);
        // Screen details from screenInfo are added to the same bundle before the event is sent.
        ExposureHelper.addScreenParams(screenInfo, eventParams, true);
        getTracker().logEvent("am", "_xa", eventParams);
    }

    // Log per ad unit exposure event
    public final void logAdUnitExposure(String adUnitId, long exposureMs, ScreenInfo screenInfo) {
        if (screenInfo == null) {
            getLogger().verboseLogger.log("Not logging ad unit exposure. No active activity");
            return;
        }
        if (exposureMs < 1000L) {
            getLogger().verboseLogger.log("Not logging ad unit exposure. Less than 1000 ms. exposure", Long.valueOf(exposureMs));
            return;
        }
        Bundle eventParams = new Bundle();
        eventParams.putString("_ai", adUnitId);
        eventParams.putLong("_xt", exposureMs);
        ExposureHelper.addScreenParams(screenInfo, eventParams, true);
        getTracker().logEvent("am", "_xu", eventParams);
    }

    // Begin exposure tracking for an ad unit
    public final void beginAdUnitExposure(String adUnitId, long timestamp) {
        // A null or empty id only produces an error log, and no task is posted.
        if (adUnitId == null || adUnitId.length() == 0) {
            getLogger().errorLogger.log("Ad unit id must be a non-empty string");
        } else {
            getScheduler().post(new ExposureTask(this, adUnitId, timestamp, 0));
        }
    }

    // Reset start times for all active ad units
    public final void resetAdUnitStartTimes(long timestamp) {
        StringLongMap map = adUnitStartTimes;
        for (String key : (Iterable<String>) (MapKeySet) map.keySet()) {
            map.put(key, timestamp);
        }
        if (!map.isEmpty()) {
            // lastExposureTime moves only while units are active.
            lastExposureTime = timestamp;
        }
    }

    // End exposure tracking for an ad unit
    public final void endAdUnitExposure(String adUnitId, long timestamp) {
        if (adUnitId == null || adUnitId.length() == 0) {
            getLogger().errorLogger.log("Ad unit id must be a non-empty string");
        } else {
            getScheduler().post(new ExposureTask(this, adUnitId, timestamp, 1));
        }
    }
}
