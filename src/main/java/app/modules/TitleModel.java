package app.modules;

import app.analytics.AnalyticsTracker;

import app.measurement2.ConditionalPropertyApi;

/**
 * The analytics module of the in-app messaging graph: the analytics connector and the event
 * subscriber the host hands in.
 */
public final class TitleModel {
    public final ConditionalPropertyApi connector;
    public final AnalyticsTracker subscriber;

    public TitleModel(ConditionalPropertyApi connector, AnalyticsTracker subscriber) {
        this.connector = connector;
        this.subscriber = subscriber;
    }
}
