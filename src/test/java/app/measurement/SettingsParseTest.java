/*
 * Checks how ValueProvider.parseSettings turns a JSON object into a DbRow. Absent sections take
 * their defaults, given values override them, and a missing features object makes the call throw
 * JSONException.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.settings.DbRow;

/** Crash-report settings from JSON. */
@RunWith(RobolectricTestRunner.class)
public class SettingsParseTest {
    @Test
    public void defaultsFillEverythingButTheRequiredFeatures() throws Exception {
        ValueProvider parser = new ValueProvider(null);
        // The time is taken before parsing, so the default expiry can be checked to be at least
        // 3600000 ms (one hour) after it.
        long before = System.currentTimeMillis();
        DbRow settings = parser.parseSettings(parser, new JSONObject("{\"features\":{}}"));
        assertTrue(settings.expiresAtMillis >= before + 3600000L);
        assertEquals(8, settings.sessionData.maxCustomExceptionEvents);
        assertEquals(4, settings.sessionData.maxCompleteSessionsCount);
        assertTrue(settings.featureFlags.collectReports);
        assertFalse(settings.featureFlags.collectAnrs);
        assertEquals(10.0, settings.onDemandUploadRatePerMinute, 0);
        assertEquals(1.2, settings.onDemandBackoffBase, 0);
        assertEquals(60, settings.onDemandBackoffStepDurationSeconds);

        // An expires_at of 99 is kept as 99; only max_custom_exception_events and collect_anrs are
        // set, and everything else keeps its default.
        DbRow given = parser.parseSettings(parser, new JSONObject(
                "{\"expires_at\":99,\"session\":{\"max_custom_exception_events\":3},\"features\":{\"collect_anrs\":true}}"));
        assertEquals(99L, given.expiresAtMillis);
        assertEquals(3, given.sessionData.maxCustomExceptionEvents);
        assertTrue(given.featureFlags.collectAnrs);
        // An empty object has no features, so parseSettings must throw, and reaching the next line
        // fails the test.
        try {
            parser.parseSettings(parser, new JSONObject("{}"));
            throw new AssertionError("features are required");
        } catch (JSONException expected) {
        }
    }
}
