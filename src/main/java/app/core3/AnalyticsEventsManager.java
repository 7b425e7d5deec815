package app.core3;

import app.measurement2.ConditionalPropertyApi;

import app.pages.ThirdPageFragment;

/**
 * The analytics events manager of in-app messaging: the analytics connector and the stream of
 * analytics events it feeds.
 */
public final class AnalyticsEventsManager {
    public final ConditionalPropertyApi connector;
    public final ThirdPageFragment events = new ThirdPageFragment();

    public AnalyticsEventsManager(ConditionalPropertyApi connector) {
        this.connector = connector;
    }
}
