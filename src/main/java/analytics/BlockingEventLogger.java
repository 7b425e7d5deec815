package analytics;

import android.os.Bundle;

/**
 * Logs an app-exception event and waits until analytics has taken it.
 */
public interface BlockingEventLogger {
    void logEventAndWait(Bundle params);
}
