/*
 * Builds every measurement component in one fixed order in the constructor, passing each this hub,
 * and calls initialize on each component that has it before the next one is created. Later steps
 * read from earlier ones, such as the collection default taken through consentSettings and the
 * health interval built on prefs, so the order cannot be shuffled freely. The static checks let
 * callers fail fast with an IllegalStateException when a component is missing or not yet
 * initialized.
 */
package app.measurement;

import android.content.Context;

import app.util.ParcelWriter;

import java.util.concurrent.atomic.AtomicInteger;

import prefs.IntervalPreference;

import time.Clock;

/**
 * The in-app measurement hub: creates the components, starts them, and hands each the others.
 */
public final class MeasurementContext {
    public final Context context;
    public final Clock clock;
    /** The log tag, or null for the default "FA". */
    public final String logTag;
    /** The app id given at start, if any. */
    public final String appIdentifier;
    /** The default data collection state; null until set. */
    public Boolean dataCollectionEnabled;
    public int registeredComponentCount;
    public int componentCount;
    public final AtomicInteger initializedComponentCount = new AtomicInteger();
    public final AtomicInteger initializedCount = new AtomicInteger();
    public final ConsentSettings consentSettings;
    public final PrefsProvider prefs;
    public final IntervalPreference intervalPreference;
    public final MeasurementLogger logger;
    public final RequestQueue requestQueue;
    public final ExposureHelper exposureHelper;
    public final SessionController sessionController;
    public final ScreenTracker screenTracker;
    public final AdExposureTracker adExposureTracker;
    public final MeasurementWrapper measurementWrapper;
    public final MeasurementFrontend frontend;
    public final ErrorReportingService errorReportingService;
    public final MeasurementSession session = new MeasurementSession();

    public MeasurementContext(Context context, String appIdentifier) {
        ParcelWriter.checkNotNull(context);
        // Prefers the application context so the long-lived hub does not hold on to an activity or
        // other short-lived context; the given context is used only when that returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appIdentifier = appIdentifier;
        this.logTag = null;
        this.clock = new Clock();
        this.consentSettings = new ConsentSettings(this);
        this.consentSettings.initialize();
        // Must follow consentSettings.initialize(), since the manifest flag is read through it; a
        // null result counts as enabled in isDataCollectionEnabled.
        this.dataCollectionEnabled = this.consentSettings.getManifestFlag("firebase_analytics_collection_enabled");
        this.prefs = new PrefsProvider(this);
        this.prefs.initialize();
        // Needs prefs created and initialized first; the interval is 86400000 ms, that is 24 × 60
        // × 60 × 1000, one day.
        this.intervalPreference = new IntervalPreference(this.prefs, "health_monitor", 86400000L);
        this.logger = new MeasurementLogger(this);
        this.logger.initialize();
        this.requestQueue = new RequestQueue(this);
        this.requestQueue.initialize();
        this.exposureHelper = new ExposureHelper(this);
        this.exposureHelper.initialize();
        this.adExposureTracker = new AdExposureTracker(this);
        this.sessionController = new SessionController(this);
        this.sessionController.initialize();
        this.screenTracker = new ScreenTracker(this);
        this.screenTracker.initialize();
        this.measurementWrapper = new MeasurementWrapper(this);
        this.measurementWrapper.initialize();
        this.frontend = new MeasurementFrontend(this);
        this.frontend.initialize();
        this.errorReportingService = new ErrorReportingService(this);
        this.errorReportingService.initialize();
    }

    public final MeasurementSession getSession() {
        return this.session;
    }

    public final MeasurementWrapper getMeasurementWrapper() {
        // Throws while the wrapper is still unset or uninitialized, for example if called during
        // construction before the wrapper's initialize step.
        checkInitialized(this.measurementWrapper);
        return this.measurementWrapper;
    }

    /** True unless collection is switched off in the manifest or by the default state. */
    public final boolean isDataCollectionEnabled() {
        // Three cases: a manifest that deactivates analytics gives false whatever the default;
        // otherwise a null default gives true, and only an explicit FALSE gives false.
        return !isAnalyticsDisabled() && !Boolean.FALSE.equals(this.dataCollectionEnabled);
    }

    /** True when the manifest deactivates analytics for good. */
    public final boolean isAnalyticsDisabled() {
        // Only an explicit TRUE counts; a missing or false flag leaves analytics active.
        return Boolean.TRUE.equals(this.consentSettings.getManifestFlag("firebase_analytics_collection_deactivated"));
    }

    /** The component must have been created. */
    public static void checkNotNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The component must have been created and initialized. */
    public static void checkComponent(CoreComponent component) {
        // Same rule as checkInitialized, for components built on CoreComponent rather than
        // InitializableComponent; null is reported as not created before the initialized flag is
        // read.
        checkNotNull(component);
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    /** The component must have been created and initialized. */
    public static void checkInitialized(InitializableComponent component) {
        checkNotNull(component);
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }
}
