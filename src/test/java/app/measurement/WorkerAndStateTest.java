/*
 * Covers four things: the ordering of the worker's RequestQueue, and the logger that writes full
 * messages to logcat but a redacted copy to the health-monitor preference. It also covers the
 * deferred event kept in shared preferences with its timeout, and how time zone and locale are
 * collected. Code that needs the worker runs through onWorker, and queued work is drained with
 * flush before assertions.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The worker, the redacting logger, preference state and device details. */
@RunWith(RobolectricTestRunner.class)
public class WorkerAndStateTest extends MeasurementTestBase {
    @Test
    public void priorityTasksRunBeforeEarlierOrdinaryOnes() throws Exception {
        RequestQueue queue = measurement.requestQueue;
        CountDownLatch hold = new CountDownLatch(1);
        List<String> order = new ArrayList<>();
        // The first posted task blocks the worker on the latch, so both prioritized tasks are
        // queued before either one can run.
        queue.post(() -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        queue.enqueue(new PrioritizedTask(queue, () -> order.add("A"), false, "a"));
        // B is queued after A but carries the true flag, so once the latch is released and the
        // queue flushed, B must run first.
        queue.enqueue(new PrioritizedTask(queue, () -> order.add("B"), true, "b"));
        hold.countDown();
        queue.flush();
        assertEquals(List.of("B", "A"), order);
    }

    @Test
    public void warningsGoToLogcatInFullAndToTheHealthMonitorRedacted() {
        // Logcat under tag FA gets the full message Fail: 12345, x, while the stored copy replaces
        // 12345 with the range 10000...99999 and x with a dash.
        measurement.logger.errorLogger.log("Fail", 12345, "x");
        measurement.requestQueue.flush();
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(item -> item.msg.equals("Fail: 12345, x")));
        String[] kept = new String[1];
        onWorker(() -> kept[0] = measurement.prefs.getPreferences().getString("health_monitor:value", null));
        assertEquals("2Ec118003:Fail: 10000...99999, -", kept[0]);
        // With an empty format and a wrapped string, formatMessage returns the wrapped text
        // unchanged.
        assertEquals("app1", MeasurementLogger.formatMessage(true, "", MeasurementLogger.wrapString("app1"), null, null));
    }

    @Test
    public void storedEventExpiresAfterTheTimeout() {
        AppEventLogger events = new AppEventLogger(measurement);
        Bundle params = new Bundle();
        params.putString("a", "1");
        boolean[] expired = new boolean[2];
        onWorker(() -> {
            // The event is stored as name?params under deferred_analytics_event.
            events.recordEvent("promo", params);
            expired[0] = events.isTimeoutExceeded();
            // The timestamp is set to now minus TIMEOUT_MS minus 1 ms, so the event is 1 ms past
            // the timeout and the second check finds it expired.
            measurement.prefs.timestamp.setValue(System.currentTimeMillis() - 5001 - Config.TIMEOUT_MS.get(null) + 5000);
            expired[1] = events.isTimeoutExceeded();
        });
        SharedPreferences prefs = app.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        assertEquals("promo?a=1", prefs.getString("deferred_analytics_event", null));
        assertFalse(expired[0]);
        assertTrue(expired[1]);
    }

    @Test
    public void deviceTimezoneAndLocale() {
        TimeZone zone = TimeZone.getDefault();
        Locale locale = Locale.getDefault();
        try {
            // Kolkata's fixed +5:30 offset gives 330 minutes, and the locale tag comes out in
            // lower case as de-de.
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
            Locale.setDefault(new Locale("DE", "de"));
            DeviceInfoCollector device = new DeviceInfoCollector(measurement);
            device.initialize();
            assertEquals(330, device.timezoneOffsetMinutes);
            assertEquals("de-de", device.localeTag);
        } finally {
            // Restoring in finally keeps the changed default zone and locale out of other tests.
            TimeZone.setDefault(zone);
            Locale.setDefault(locale);
        }
    }
}
