package app.measurement;

/**
 * Applies a new default data collection state: the service is told to start or stop collecting.
 */
public final class CollectionStateUpdater {
    public final MeasurementContext context;

    public CollectionStateUpdater(MeasurementContext context) {
        this.context = context;
    }

    /** Called on the worker once the state is set. */
    public final void onComplete() {
        this.context.getMeasurementWrapper().updateCollection(this.context.isDataCollectionEnabled());
    }
}
