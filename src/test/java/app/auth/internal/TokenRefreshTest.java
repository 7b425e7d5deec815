/*
 * Tests that ForegroundListener posts TokenRefresher's refresh task only while
 * AppForegroundMonitor counts a started user, and removes it when the app goes to the background.
 * The tests set expirationTime and startedCount directly and then check the handler's pending
 * callbacks and delaySeconds.
 */
package app.auth.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.AppInstance;

/** The ID-token refresh, due five minutes before expiry while the app is in use. */
@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {
    @Test
    public void refreshIsPostedBeforeExpiryAndCancelledInTheBackground() {
        AppForegroundMonitor monitor = new AppForegroundMonitor(new AppInstance(RuntimeEnvironment.getApplication(), "refresh"));
        TokenRefresher refresher = monitor.scheduler;
        ForegroundListener listener = new ForegroundListener(monitor);
        // Expiry is 3,600,500 ms ahead, which is 3,600 whole seconds. Subtracting the 300 s lead
        // gives 3,300. The extra 500 ms keeps the whole seconds at 3,600 even though a few
        // milliseconds pass before the delay is computed.
        refresher.expirationTime = System.currentTimeMillis() + 3_600_500L;

        listener.onBackgroundStateChanged(false);
        assertFalse("nothing is scheduled while no one uses the token", refresher.handler.hasCallbacks(refresher.refreshTask));

        // A startedCount of 1 marks someone as using the token, so the next foreground change
        // schedules the refresh.
        monitor.startedCount = 1;
        listener.onBackgroundStateChanged(false);
        assertEquals(3300, refresher.delaySeconds);
        assertTrue(refresher.handler.hasCallbacks(refresher.refreshTask));

        listener.onBackgroundStateChanged(true);
        assertFalse(refresher.handler.hasCallbacks(refresher.refreshTask));

        refresher.expirationTime = System.currentTimeMillis() + 200_000L;
        refresher.scheduleRefresh();
        // Expiry 200 s away is inside the 300 s lead, so the delay is clamped to 0 rather than
        // going negative.
        assertEquals(0, refresher.delaySeconds);
    }
}
