package app.measurement;

import app.collect.StringLongMap;

/**
 * The service-side remote config of each app: its config values by app id, and the app records.
 */
public final class MeasurementService {
    public final AppContext appContext;
    /** Per app id, a map of config names to values. */
    public final StringLongMap configValues = new StringLongMap();

    public MeasurementService(AppContext appContext) {
        this.appContext = appContext;
    }

    public final RemoteClient getStore() {
        RemoteClient store = this.appContext.settings;
        AppContext.checkNotNull(store);
        return store;
    }
}
