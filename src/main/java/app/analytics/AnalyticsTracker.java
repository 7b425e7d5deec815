package app.analytics;

/**
 * The event subscriber the Firebase host hands to the in-app messaging graph.
 */
public interface AnalyticsTracker {
}
