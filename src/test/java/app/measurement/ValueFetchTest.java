package app.measurement;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings reads, trigger URIs and upload batches asked of the service (J-measurement-19, J-measurement-5). */
@RunWith(RobolectricTestRunner.class)
public class ValueFetchTest extends MeasurementTestBase {
    @Test
    public void settingsAreReadIntoTheResult() {
        AtomicReference<Object> result = new AtomicReference<>();
        new ValueFetchTask(measurement.consentChange, result, 4).run();
        assertEquals(-1L, result.get());
        new ValueFetchTask(measurement.consentChange, result, 2).run();
        assertEquals(false, result.get());
        new ValueFetchTask(measurement.consentChange, result, 3).run();
        assertEquals("---", result.get());
    }

    @Test
    public void uploadBatchesAndTriggerUrisArriveThroughCallbacks() {
        AtomicReference<Object> batches = new AtomicReference<>();
        AtomicReference<Object> uris = new AtomicReference<>();
        onWorker(() -> new ValueFetchTask(measurement.consentChange, batches, 1).run());
        settle();
        onWorker(() -> new ValueFetchTask(measurement.consentChange, uris, 0).run());
        settle();

        assertEquals(List.of(EventType2.SGTM_CLIENT.value), service.batchTypes.ids);
        EventBatch2 batch = (EventBatch2) ((ListParcel) batches.get()).values.get(0);
        assertEquals("https://x.example/a", batch.name);
        assertEquals("https://x.example/t", ((TimedValueParcel) ((List) uris.get()).get(0)).name);
    }
}
