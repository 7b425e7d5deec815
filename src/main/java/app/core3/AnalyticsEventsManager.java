package app.core3;

import app.measurement2.ConditionalPropertyApi;

import app.pages.TriggerStream;

/**
 * The analytics events manager of in-app messaging: the analytics connector and the stream of
 * analytics events it feeds.
 */
public final class AnalyticsEventsManager {
    public final ConditionalPropertyApi connector;
    public final TriggerStream events = new TriggerStream();

    public AnalyticsEventsManager(ConditionalPropertyApi connector) {
        this.connector = connector;
    }
}
