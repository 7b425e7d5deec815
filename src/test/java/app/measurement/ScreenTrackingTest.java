/*
 * Drives the activity lifecycle callbacks by hand on Robolectric activities that are built but
 * never started, and checks what reaches the service field from MeasurementTestBase. One test
 * covers screen-view events that link each screen to the one before it. The other covers the
 * two-second delay before backgrounding and how a later resume cancels it. Each step is followed
 * by settle() before anything is asserted.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screen views and sessions from the activity lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class ScreenTrackingTest extends MeasurementTestBase {
    /**
     * Two empty activity classes give the screens distinct class names, which the test expects
     * back as the _sc and _pc values.
     */
    public static class SettingsActivity extends Activity {
    }

    public static class MainActivity extends Activity {
    }

    @Test
    public void resumeLogsScreenViewNamingThePreviousScreen() {
        ActivityScreenCallbacks callbacks = new ActivityScreenCallbacks(measurement.frontend);
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).get();
        Activity main = Robolectric.buildActivity(MainActivity.class).get();

        // Settings is resumed first so that the later resume of main has a previous screen, and
        // settings is paused before main resumes, as in a real screen change.
        callbacks.onActivityResumed(settings);
        settle();
        callbacks.onActivityPaused(settings);
        callbacks.onActivityResumed(main);
        settle();

        // Index 0 holds the _s event, so the first screen view is read at index 1 and the second
        // is read from the end of the list.
        assertEquals("_s", service.eventNames().get(0));
        ActionMessage first = service.events.get(1);
        assertEquals("_vs", first.name);
        assertEquals("auto", first.origin);
        assertEquals("SettingsActivity", first.params.bundle.getString("_sc"));
        ActionMessage second = service.events.get(service.events.size() - 1);
        assertEquals("_vs", second.name);
        assertEquals("MainActivity", second.params.bundle.getString("_sc"));
        assertEquals("SettingsActivity", second.params.bundle.getString("_pc"));
        // The _pi value on the second view must equal the _si value of the first, which links the
        // two views.
        assertEquals(first.params.bundle.getLong("_si"), second.params.bundle.getLong("_pi"));
        assertEquals(app.getPackageName(), service.lastMetadata.packageName);
        // The screens entry joins the screen id, null and the class name with colons.
        assertTrue(service.screens.contains(second.params.bundle.getLong("_si") + ":null:MainActivity"));

        // Saving instance state must put the current screen's name and id into a nested bundle
        // under this key, and the id must match the _si value of the last view.
        Bundle saved = new Bundle();
        callbacks.onActivitySaveInstanceState(main, saved);
        Bundle screen = saved.getBundle("com.google.app_measurement.screen_service");
        assertEquals("MainActivity", screen.getString("referrer_name"));
        assertEquals(second.params.bundle.getLong("_si"), screen.getLong("id"));
    }

    @Test
    public void pauseGoesToBackgroundAfterTwoSecondsAndResumeCancelsIt() {
        ActivityScreenCallbacks callbacks = new ActivityScreenCallbacks(measurement.frontend);
        Activity main = Robolectric.buildActivity(MainActivity.class).get();
        SessionController sessions = measurement.sessionController;

        callbacks.onActivityResumed(main);
        settle();
        callbacks.onActivityPaused(main);
        settle();
        // Right after the pause, a background task is pending but _ab has not been logged;
        // advancing the main looper clock by 2000 ms lets that task run.
        assertTrue(sessions.serviceTask.pendingTask != null);
        assertFalse(service.eventNames().contains("_ab"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        settle();
        assertTrue(service.eventNames().contains("_ab"));
        assertTrue(sessions.pending);
        // The flag preference is read on the worker, and a one-element array carries the value out
        // of the lambda because captured locals must be effectively final.
        boolean[] backgrounded = new boolean[1];
        onWorker(() -> backgrounded[0] = measurement.prefs.flag.getValue());
        assertTrue(backgrounded[0]);

        // The second pause schedules a fresh task, so the resume that follows must cancel a task
        // that has not run yet.
        callbacks.onActivityPaused(main);
        settle();
        callbacks.onActivityResumed(main);
        settle();
        assertNull(sessions.serviceTask.pendingTask);
        assertFalse(sessions.pending);
        // After that resume, the session start time equals the last resume time and the background
        // flag reads false again.
        assertEquals(sessions.sessionState.sessionStartTime, sessions.sessionState.lastResumeTime);
        onWorker(() -> backgrounded[0] = measurement.prefs.flag.getValue());
        assertFalse(backgrounded[0]);
    }
}
