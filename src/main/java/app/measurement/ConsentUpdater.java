package app.measurement;

/**
 * Holds the front end whose consent a queued run applies again.
 */
public final class ConsentUpdater {
    public final ConsentChange updater;

    public ConsentUpdater(ConsentChange updater) {
        this.updater = updater;
    }
}
