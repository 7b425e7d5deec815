/*
 * Operations on user properties, conditional user properties and events, each keyed by an origin
 * string, implemented here by ConditionalPropertyManager. registerEventListener returns a
 * ValueChangeCallback handle.
 */
package app.measurement2;

import android.os.Bundle;

import java.util.List;

public interface ConditionalPropertyApi {
    void setConditionalUserProperty(ConditionalUserProperty conditionalUserProperty);

    void setUserProperty(String value, String origin);

    void clearConditionalUserProperties(String origin);

    List getConditionalUserProperties(String origin);

    int getMaxUserProperties(String origin);

    void logEvent(String origin, String event, Bundle bundle);

    ValueChangeCallback registerEventListener(String origin, EventCallback eventCallback);
}
