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
    public final MeasurementStore certCheckEntry;
    public final Uploader disabledUploader;
    /** The upload queue and the uploader that sends it. */
    public final QueueStore queueStore;
    public final NetworkUploader uploader;
    /** Set while an upload runs; the lock lets one upload run at a time. */
    public boolean uploadInProgress;
    public final java.util.concurrent.Semaphore uploadLock = new java.util.concurrent.Semaphore(1);
    /** When the next upload is due, or 0 while nothing waits. */
    public long nextUploadTime;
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
        this.certCheckEntry = new MeasurementStore(this);
        this.certCheckEntry.initialize();
        this.disabledUploader = new DisabledUploader(this);
        this.disabledUploader.initialize();
        this.queueStore = new QueueStore(this);
        this.queueStore.initialize();
        this.uploader = new NetworkUploader(this);
        this.uploader.initialize();
    }

    /** The trigger URIs stored for the app of the metadata; the session bundle is not kept here. */
    public final java.util.List<TimedValueParcel> buildMetadata(android.os.Bundle session, AppMetadata metadata) {
        java.util.List<TimedValueParcel> uris = this.certCheckEntry.triggerUris.get(metadata.packageName);
        return uris == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(uris);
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

    /** Every component counted at construction must have been initialized. */
    public final void ensureInitialized() {
        if (this.initializedCount != this.initCount) {
            throw new IllegalStateException("Not all components initialized");
        }
    }

    public final MeasurementLogger logger() {
        MeasurementLogger logger = this.serviceContext.logger;
        MeasurementContext.checkComponent(logger);
        return logger;
    }

    /** The consent stored in the app's record; nothing is set while the app has no record. */
    public final ConsentState consentFor(String appId) {
        ConsentState state = new ConsentState(100);
        MeasurementRecord record = this.settings.getMeasurementRecord(appId);
        if (record != null && record.getAnalyticsConsent() != null) {
            state.consent.put(ConsentStorage.ANALYTICS_STORAGE, record.getAnalyticsConsent());
        }
        return state;
    }

    /** The app's instance status: its stored consent as a bundle, or null while it has no record. */
    public final android.os.Bundle fetchBundle(String appId) {
        if (this.settings.getMeasurementRecord(appId) == null) {
            return null;
        }
        return consentFor(appId).toBundle();
    }

    /** The app's record, created on first use with the metadata's instance id or a new one. */
    public final MeasurementRecord appInstance(AppMetadata metadata) {
        MeasurementRecord record = this.settings.getMeasurementRecord(metadata.packageName);
        if (record == null) {
            record = new MeasurementRecord(this.serviceContext, metadata.packageName);
            record.appInstanceId = metadata.appInstanceId != null
                    ? metadata.appInstanceId : java.util.UUID.randomUUID().toString().replace("-", "");
            this.settings.records.put(metadata.packageName, record);
        }
        return record;
    }

    /** The component must have been created and initialized. */
    public static void checkNotNull(AppComponent component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }
}
