/*
 * Hands a bundle to a notification handler, then blocks until an event named "_ae" arrives through
 * onEvent or the timeout passes. The latch field links the two methods: logEventAndWait creates
 * it, onEvent counts it down, and it is cleared after the wait.
 */
package app.auth.signin;

import android.os.Bundle;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.auth.internal.NotificationHandler;
import analytics.BlockingEventLogger;
import analytics.EventListener;

public final class AnalyticsBridge implements EventListener, BlockingEventLogger {
    /**
     * Non-null only while logEventAndWait is waiting, so onEvent ignores events at other times.
     */
    public Object latch;        // CountDownLatch
    public Object lock;
    public Object analyticsConnector; // NotificationHandler
    public Object timeUnit;     // TimeUnit
    public int timeoutMillis;

    public AnalyticsBridge(NotificationHandler analyticsConnector, int timeoutMillis, TimeUnit timeUnit) {
        this.lock = new Object();
        this.analyticsConnector = analyticsConnector;
        this.timeoutMillis = timeoutMillis;
        this.timeUnit = timeUnit;
    }

    @Override
    public final void onEvent(String event, Bundle payload) {
        // The field is read once into a local, so a reset to null after the null check cannot
        // affect the countDown call.
        CountDownLatch latch = (CountDownLatch) this.latch;
        if (latch == null) return;
        if ("_ae".equals(event)) {
            latch.countDown();
        }
    }

    @Override
    public final void logEventAndWait(Bundle bundle) {
        // Holding lock serializes callers so that each one gets its own latch. A second caller
        // waits until the first has cleared the latch.
        synchronized (lock) {
            Objects.toString(bundle);
            Log.isLoggable("FirebaseCrashlytics", 2);
            latch = new CountDownLatch(1);
            ((NotificationHandler) analyticsConnector).handle(bundle);
            Log.isLoggable("FirebaseCrashlytics", 2);
            try {
                // The outcome of await is not used for control flow, so both a timeout and a
                // counted-down latch let the method return normally.
                if (((CountDownLatch) latch).await(timeoutMillis, (TimeUnit) timeUnit)) {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                }
            } catch (InterruptedException e) {
                // Restores the interrupt status so that callers can still see it.
                Thread.currentThread().interrupt();
            }
            latch = null;
        }
    }
}
