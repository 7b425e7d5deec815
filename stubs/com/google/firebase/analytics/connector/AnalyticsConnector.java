// Stand-in for Firebase's analytics connector (Play services measurement, not rebuilt): the
// connection to analytics, with no members used here.
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
}
