/*
 * Runs ValueFetchTask and DelayedTask against the front end of the shared measurement object. The
 * integer given to ValueFetchTask selects what goes into the AtomicReference. Arguments 4, 2 and 3
 * are run directly on the test thread. The batch and URI requests start on the worker and are
 * answered by the service once settle() runs.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings reads, trigger URIs and upload batches asked of the service. */
@RunWith(RobolectricTestRunner.class)
public class ValueFetchTest extends MeasurementTestBase {
    @Test
    public void settingsAreReadIntoTheResult() {
        AtomicReference<Object> result = new AtomicReference<>();
        // Arguments 4, 2 and 3 yield -1L, false and the string shown, and each run overwrites the
        // same reference.
        new ValueFetchTask(measurement.frontend, result, 4).run();
        assertEquals(-1L, result.get());
        new ValueFetchTask(measurement.frontend, result, 2).run();
        assertEquals(false, result.get());
        new ValueFetchTask(measurement.frontend, result, 3).run();
        assertEquals("---", result.get());
    }

    @Test
    public void consentWithoutGoogleAppIdIsTakenFromTheBundle() {
        Bundle consent = new Bundle();
        consent.putString("ad_storage", "granted");
        consent.putString("analytics_storage", "maybe");
        // Consent is read from the bundle: granted sets AD_STORAGE to true, the unknown value
        // maybe adds no entry, and 77 becomes the consent timestamp.
        new DelayedTask(measurement.frontend, consent, 77L, 0).run();
        assertEquals(Boolean.TRUE, measurement.frontend.consent.get(ConsentStorage.AD_STORAGE));
        assertFalse(measurement.frontend.consent.containsKey(ConsentStorage.ANALYTICS_STORAGE));
        assertEquals(77L, measurement.frontend.consentTimestamp);
        // The switch map over ConsentBasis must hold 4 entries.
        assertEquals(4, ConsentSwitchMap.$SwitchMap$app$measurement$ConsentBasis.length);
    }

    @Test
    public void uploadBatchesAndTriggerUrisArriveThroughCallbacks() {
        AtomicReference<Object> batches = new AtomicReference<>();
        AtomicReference<Object> uris = new AtomicReference<>();
        // Argument 1 requests upload batches and argument 0 requests trigger URIs; each request
        // starts on the worker, and settle() lets the service reply before the next one.
        onWorker(() -> new ValueFetchTask(measurement.frontend, batches, 1).run());
        settle();
        onWorker(() -> new ValueFetchTask(measurement.frontend, uris, 0).run());
        settle();

        // The service must have been asked for SGTM_CLIENT batches only, and the first batch and
        // the first URI carry the addresses the service returned.
        assertEquals(List.of(UploadBatchType.SGTM_CLIENT.value), service.batchTypes.ids);
        UploadBatch batch = (UploadBatch) ((ListParcel) batches.get()).values.get(0);
        assertEquals("https://x.example/a", batch.name);
        assertEquals("https://x.example/t", ((TimedValueParcel) ((List) uris.get()).get(0)).name);
    }
}
