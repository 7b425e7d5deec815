package analytics;

import android.os.Bundle;

/**
 * Told of each analytics event logged under the listener's origin.
 */
public interface EventListener {
    void onEvent(String name, Bundle params);
}
