package app.measurement;

import time.Clock;

/**
 * The hub of the service-side measurement components. They share the worker, logger and settings
 * of the MeasurementContext they run in.
 */
public final class AppContext {
    public final MeasurementContext serviceContext;
    /** The same context, under the name the install-referrer check reads. */
    public final MeasurementContext app;
    public final ConfigStore uploadConfig;
    public final Logger logger;
    public final RemoteClient settings;
    /** Components constructed, and components initialized. */
    public int initCount;
    public int initializedCount;
    /** The screen the app reported last, and its details. */
    public String currentScreenName;
    public ScreenInfo currentScreenInfo;

    public AppContext(MeasurementContext context) {
        this.serviceContext = context;
        this.app = context;
        this.uploadConfig = new ConfigStore(this);
        this.uploadConfig.initialize();
        this.logger = new Logger(this);
        this.logger.initialize();
        this.settings = new RemoteClient(this);
        this.settings.initialize();
    }

    /** Service-side work runs on the worker; this throws elsewhere. */
    public final void refresh() {
        this.serviceContext.requestQueue.checkThread();
    }

    public final RequestQueue getScheduler() {
        return this.serviceContext.requestQueue;
    }

    public final Clock getClock() {
        return this.serviceContext.clock;
    }

    /** The component must have been created and initialized. */
    public static void checkNotNull(InitializableComponent3 component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }
}
