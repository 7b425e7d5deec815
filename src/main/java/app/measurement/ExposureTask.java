/*
 * Applies one start or end of an ad unit's exposure to the tracker's shared state. adUnitDurations
 * counts the open starts per unit, adUnitStartTimes keeps each unit's first start, and
 * lastExposureTime marks when any ad first became visible. The last end of a unit logs that unit's
 * duration, and the last open unit logs the whole ad exposure. Every run checks the tracker's
 * thread first.
 */
package app.measurement;

/**
 * Starts (kind 0) or ends (kind 1) the exposure of one ad unit on the worker.
 */
public final class ExposureTask implements Runnable {
    public final AdExposureTracker tracker;
    public final String adUnitId;
    public final long timestamp;
    public final int kind;

    public ExposureTask(AdExposureTracker tracker, String adUnitId, long timestamp, int kind) {
        this.tracker = tracker;
        this.adUnitId = adUnitId;
        this.timestamp = timestamp;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AdExposureTracker tracker = this.tracker;
        tracker.checkThread();
        if (this.kind == 0) {
            // The overall exposure clock starts only when no unit is open.
            if (tracker.adUnitStartTimes.isEmpty()) {
                tracker.lastExposureTime = this.timestamp;
            }
            Integer count = (Integer) tracker.adUnitDurations.get(this.adUnitId);
            if (count != null) {
                tracker.adUnitDurations.put(this.adUnitId, count + 1);
            } else if (tracker.adUnitDurations.size() >= 100) {
                tracker.getLogger().cautionLogger.log("Too many ads visible");
            } else {
                tracker.adUnitDurations.put(this.adUnitId, 1);
                tracker.adUnitStartTimes.put(this.adUnitId, this.timestamp);
            }
            return;
        }
        Integer count = (Integer) tracker.adUnitDurations.get(this.adUnitId);
        if (count == null) {
            tracker.getLogger().errorLogger.log("Call to endAdUnitExposure for unknown ad unit id", this.adUnitId);
            return;
        }
        ScreenInfo screen = tracker.getScreenTracker().getCurrentScreen(false);
        // Nested starts only lower the count: two starts and one end leave a count of 1 and log
        // nothing.
        if (count > 1) {
            tracker.adUnitDurations.put(this.adUnitId, count - 1);
            return;
        }
        tracker.adUnitDurations.remove(this.adUnitId);
        Long start = (Long) tracker.adUnitStartTimes.remove(this.adUnitId);
        if (start == null) {
            tracker.getLogger().errorLogger.log("First ad unit exposure time was never set");
        } else {
            // A start at 1000 and an end at 4000 log a duration of 3000.
            tracker.logAdUnitExposure(this.adUnitId, this.timestamp - start, screen);
        }
        if (tracker.adUnitDurations.isEmpty()) {
            // Zero marks an exposure time that was never set.
            if (tracker.lastExposureTime == 0) {
                tracker.getLogger().errorLogger.log("First ad exposure time was never set");
                return;
            }
            tracker.logAdExposure(this.timestamp - tracker.lastExposureTime, screen);
            tracker.lastExposureTime = 0;
        }
    }
}
