package app.measurement;

/**
 * Holds the front end whose consent a queued run applies again.
 */
public final class ConsentUpdater {
    public final MeasurementFrontend updater;

    public ConsentUpdater(MeasurementFrontend updater) {
        this.updater = updater;
    }
}
