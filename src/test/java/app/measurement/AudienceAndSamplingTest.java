/*
 * Tests three measurement parts built on the shared MeasurementContext. The first is per-filter
 * state that keeps the newest timestamps in seconds. The second is an event batch limited to one
 * hour and to a maximum sum. The third is sampling that decides by a configured percentage and
 * builds a regional upload URL. The batch and sampling checks run on the worker through onWorker
 * and write their results into arrays that are read afterwards.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.measurement.zzfz;
import com.google.android.gms.internal.measurement.zzgg;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Audience filter state, event batching and sGTM sampling. */
@RunWith(RobolectricTestRunner.class)
public class AudienceAndSamplingTest extends MeasurementTestBase {
    @Test
    public void filterStateKeepsLatestSecondsAndListTimes() {
        FilterRegistry registry = new FilterRegistry(new AppContext(measurement));
        FilterState state = registry.getFilter(1);
        // getFilter caches its result, so the same id returns the same state object.
        assertSame(state, registry.getFilter(1));

        state.applyEvent(new FilterResult(3, true, false, 5999L, 5999L, false, false));
        // Times are kept in whole seconds, so 7000 ms becomes 7. The list times 5999 and 5200 both
        // truncate to 5 and are appended.
        state.applyEvent(new FilterResult(3, null, null, 7000L, 5200L, false, false));
        assertTrue(state.boolFlags.get(3));
        assertFalse(state.boolValues.get(3));
        assertEquals(7L, state.longTimestamps.get(3));
        assertEquals(Arrays.asList(5L, 5L), state.listValues.get(3));
        // An older long time, 6000 ms or 6 s, does not replace 7. The list becomes just [9] here,
        // where the result's sixth argument is true.
        state.applyEvent(new FilterResult(3, null, null, 6000L, 9000L, true, false));
        assertEquals(7L, state.longTimestamps.get(3));
        assertEquals(Arrays.asList(9L), state.listValues.get(3));
    }

    @Test
    public void batchTakesEventsOfOneHourOnly() {
        EventBatch batch = new EventBatch(new AppContext(measurement));
        boolean[] added = new boolean[3];
        long hour = 3600000L;
        onWorker(() -> {
            // The first event opens hour 5. The second lies in hour 6 and is refused. The third is
            // in hour 5, but adding its value to the running 100 would exceed MAX_BATCH_SUM, so it
            // is refused and the sum stays 100.
            added[0] = batch.tryAdd(new zzgg.zzf(5 * hour + 10, 100), 1L);
            added[1] = batch.tryAdd(new zzgg.zzf(6 * hour, 100), 2L);
            added[2] = batch.tryAdd(new zzgg.zzf(5 * hour + 20, Config.MAX_BATCH_SUM.get(null)), 3L);
        });
        assertTrue(added[0]);
        assertFalse(added[1]);
        assertFalse(added[2]);
        assertEquals(1, batch.events.size());
        assertEquals(100L, batch.runningSum);
    }

    @Test
    public void samplingByPercentageAndRegionalUploadUrl() {
        AppContext service = new AppContext(measurement);
        SamplingComponent sampling = new SamplingComponent(service);
        service.logger.uploadPrefixes.put("app", "eu");
        // The upload host gains the prefix stored for the app; an app with no stored prefix gets
        // the plain host.
        assertEquals("https://eu.app-measurement.com/a", sampling.buildUploadUrl("app"));
        assertEquals("https://app-measurement.com/a", sampling.buildUploadUrl("other"));
        assertFalse(SamplingComponent.isInAllowlist("B"));

        service.logger.configs.put("app", new zzfz.zzd(new zzfz.zzc(30)));
        boolean[] sampled = new boolean[4];
        onWorker(() -> {
            // Before a settings record exists for the app, client81 is not sampled. Once a record
            // exists, client81 is sampled under the 30 percent config and client128 is not. An app
            // with no config is never sampled.
            sampled[0] = sampling.isSampled("app", "client81");
            service.settings.records.put("app", new MeasurementRecord(measurement, "app"));
            sampled[1] = sampling.isSampled("app", "client81");
            sampled[2] = sampling.isSampled("app", "client128");
            sampled[3] = sampling.isSampled("other", "client81");
        });
        assertFalse(sampled[0]);
        assertTrue(sampled[1]);
        assertFalse(sampled[2]);
        assertFalse(sampled[3]);
    }
}
