/*
 * Interface to an analytics backend for event logging, user and conditional properties, default
 * event parameters, the user identifier, data reset, app identity strings and the current time;
 * several calls take an origin string.
 */
package app.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    int getMaxUserProperties(String origin);

    String getAppId();

    String getAppInstanceId();

    String getAppName();

    List getConditionalUserProperties(String origin, String name);

    long getCurrentTimeMillis();

    String getGmpAppId();

    Map getUserProperties(String origin, String name, boolean includeAll);

    void logEvent(String origin, String name, Bundle params);

    void resetAnalyticsData(String origin);

    void setConditionalProperty(String origin, String name, Bundle params);

    void setDefaultEventParameters(Bundle params);

    void setUserIdentifier(String id);
}
