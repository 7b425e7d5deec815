/*
 * Captures an event's name, origin, timestamp, parameters and three flags when constructed, then
 * hands them unchanged to MeasurementFrontend.logEvent when run, so the logging call can happen
 * later on whichever thread executes the task.
 */
package app.measurement;

import android.os.Bundle;

public final class DeferredEventTask implements Runnable {

    public final MeasurementFrontend target;
    public final String previousName;
    public final boolean insertFlag;
    public final boolean forceUpdate;
    public final boolean clearFlag;
    public final Bundle params;
    public final String origin;
    public final String eventName;
    public final long timestamp;

    public DeferredEventTask(MeasurementFrontend target, String eventName, String origin, long timestamp, Bundle params,
                             boolean insertFlag, boolean forceUpdate, boolean clearFlag) {
        this.target = target;
        this.eventName = eventName;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = params;
        this.insertFlag = insertFlag;
        this.forceUpdate = forceUpdate;
        this.clearFlag = clearFlag;
        // No constructor sets this field, so logEvent always receives null as its final argument.
        previousName = null;
    }

    @Override
    public final void run() {
        target.logEvent(eventName, origin, timestamp, params, insertFlag, forceUpdate, clearFlag, previousName);
    }
}
