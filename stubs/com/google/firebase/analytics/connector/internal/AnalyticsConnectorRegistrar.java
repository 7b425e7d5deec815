// Stand-in for Firebase's analytics connector registrar (Play services measurement, not rebuilt):
// its component factory hands out the one analytics connector.
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import inject.TaskQueue;

public class AnalyticsConnectorRegistrar {
    private static final AnalyticsConnector CONNECTOR = new AnalyticsConnector() {
    };

    public static AnalyticsConnector _lambda$getComponents$0(TaskQueue container) {
        return CONNECTOR;
    }
}
