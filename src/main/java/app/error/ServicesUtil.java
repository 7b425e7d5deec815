package app.error;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State shared by the availability notices.
 */
public final class ServicesUtil {
    /** Set once the user has dismissed the availability notification. */
    public static final AtomicBoolean notificationCanceled = new AtomicBoolean();

    private ServicesUtil() {
    }
}
