/*
 * Receives an event as an int code plus a parameter Bundle.
 */
package app.measurement2;

import android.os.Bundle;

public interface EventCallback {
    void onEvent(int event, Bundle params);
}
