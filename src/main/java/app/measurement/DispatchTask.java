/*
 * Runnable that carries a timestamp to one of two ad-exposure actions, chosen by mode.
 */
package app.measurement;

public final class DispatchTask implements Runnable {
    public final ComponentAccessor target;
    public final int mode;
    public final long timestamp;

    public DispatchTask(ComponentAccessor componentAccessor, long j, int i) {
        this.mode = i;
        this.timestamp = j;
        this.target = componentAccessor;
    }

    @Override
    public final void run() {
        int i = this.mode;
        long j = this.timestamp;
        ComponentAccessor componentAccessor = this.target;
        // Mode 0 expects an AdExposureTracker target, and any other mode expects a ScreenTracker;
        // a mismatched target fails with ClassCastException.
        switch (i) {
            case 0:
                ((AdExposureTracker) componentAccessor).resetAdUnitStartTimes(j);
                break;
            default:
                ScreenTracker screenTracker = (ScreenTracker) componentAccessor;
                AdExposureTracker adExposureTracker = screenTracker.context.adExposureTracker;
                MeasurementContext.checkNotNull(adExposureTracker);
                adExposureTracker.flushExposure(j);
                // The active screen is cleared only after exposure up to the timestamp has been
                // flushed.
                screenTracker.activeScreen = null;
                break;
        }
    }
}
