/*
 * Callback for a named event with its parameters and timestamp.
 */
package app.measurement;

import android.os.Bundle;

public interface EventHandler {
    void logEvent(String name, String eventName, Bundle params, long timestamp);
}
