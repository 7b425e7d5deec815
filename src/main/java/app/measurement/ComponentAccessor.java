/*
 * Base for measurement components that reach their sibling components through the shared
 * MeasurementContext held in context. Most getters read a component field, pass it through
 * MeasurementContext.checkInitialized and return it, so a component requested before setup fails
 * at the check rather than later. flush instead validates the request queue with checkComponent
 * before flushing it. getSession and getMeasurementWrapper delegate to the context's own methods.
 */
package app.measurement;

import app.service.ServiceContext;

/**
 * Typed access to components of the shared MeasurementContext.
 */
public abstract class ComponentAccessor extends ServiceContext {
    @Override
    public final void flush() {
        RequestQueue requestQueue = this.context.requestQueue;
        // The request queue must pass checkComponent, a different check from the checkInitialized the
        // getters below use.
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.flush();
    }

    /**
     * This getter does no check of its own and relies entirely on MeasurementContext.getSession.
     */
    public final MeasurementSession getSession() {
        return this.context.getSession();
    }

    public final MeasurementFrontend getTracker() {
        MeasurementFrontend consentChange = this.context.frontend;
        MeasurementContext.checkInitialized(consentChange);
        return consentChange;
    }

    public final ErrorReportingService getErrorReportingService() {
        MeasurementContext measurementContext = this.context;
        MeasurementContext.checkInitialized(measurementContext.errorReportingService);
        return measurementContext.errorReportingService;
    }

    public final ScreenTracker getScreenTracker() {
        ScreenTracker screenTracker = this.context.screenTracker;
        MeasurementContext.checkInitialized(screenTracker);
        return screenTracker;
    }

    public final SessionController getSessionController() {
        SessionController store = this.context.sessionController;
        MeasurementContext.checkInitialized(store);
        return store;
    }

    public final MeasurementWrapper getMeasurementWrapper() {
        return this.context.getMeasurementWrapper();
    }

    public ComponentAccessor(MeasurementContext measurementContext) {
        super(measurementContext);
    }
}
