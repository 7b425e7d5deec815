/*
 * Tests the ad exposure tracker against MeasurementTestBase's recording service. After a unit's
 * exposure begins, a flush logs one event for that unit and one for the total, both tagged with
 * the active screen. Worker tasks run through onWorker and settle, and the results are read from
 * the events the service recorded.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ad exposure events per ad unit and in total. */
@RunWith(RobolectricTestRunner.class)
public class AdExposureTest extends MeasurementTestBase {
    @Test
    public void flushLogsUnitAndTotalExposureOnTheActiveScreen() {
        AdExposureTracker ads = measurement.adExposureTracker;
        onWorker(() -> measurement.screenTracker.activeScreen = new ScreenInfo(7L, "home", "MainActivity"));
        ads.beginAdUnitExposure("ad1", 2000);
        onWorker(() -> ads.flushExposure(5500));
        settle();

        Bundle unit = service.event("_xu").params.bundle;
        assertEquals("ad1", unit.getString("_ai"));
        // Exposure began at 2000 and was flushed at 5500, so both the unit and total events carry
        // 5500 − 2000 = 3500.
        assertEquals(3500, unit.getLong("_xt"));
        assertEquals("home", unit.getString("_sn"));
        assertEquals(7L, unit.getLong("_si"));
        assertEquals("am", service.event("_xu").origin);
        assertEquals(3500, service.event("_xa").params.bundle.getLong("_xt"));

        int logged = service.events.size();
        // A second flush, 800 later, adds no events; the recorded count stays where it was.
        onWorker(() -> ads.flushExposure(6300));
        settle();
        assertEquals(logged, service.events.size());
    }

    @Test
    public void noActiveScreenOrEmptyIdLogsNothing() {
        AdExposureTracker ads = measurement.adExposureTracker;
        // Only ad2 stays in the map, so the empty id is not tracked. With no active screen set,
        // the flush logs no unit event and moves ad2's start time to the flush time, 9000.
        ads.beginAdUnitExposure("", 1000);
        ads.beginAdUnitExposure("ad2", 1000);
        onWorker(() -> ads.flushExposure(9000));
        settle();
        assertFalse(service.eventNames().contains("_xu"));
        assertEquals(1, measurement.adExposureTracker.adUnitStartTimes.size());
        assertEquals(9000L, ads.adUnitStartTimes.get("ad2"));
    }
}
