/*
 * Tests TaskCallable, whose first constructor argument picks what it answers. Kind 3 yields a
 * 32-character app instance id, but only while consent allows it. Kind 1 returns the stored record
 * for a package name. Kind 2 returns a BundleParcel of consent status. startService builds a fresh
 * MeasurementContext, AppContext and AppMetadata before each test, and the tests change that
 * metadata and the service's records between calls. onWorker runs every call on the measurement
 * request queue and returns the result synchronously.
 */
package app.asynctask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import app.measurement.AppContext;
import app.measurement.AppMetadata;
import app.measurement.BundleParcel;
import app.measurement.MeasurementContext;
import app.measurement.MeasurementRecord;
import app.measurement.ServiceContainer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskCallableTest {
    private MeasurementContext measurement;
    private AppContext service;
    private AppMetadata metadata;

    @Before
    public void startService() {
        measurement = new MeasurementContext(RuntimeEnvironment.getApplication(), null);
        service = new AppContext(measurement);
        metadata = measurement.getMeasurementWrapper().getAppMetadata(false);
    }

    /** Runs the call on the measurement worker, as the service does, and returns its result. */
    private Object onWorker(Callable callable) {
        AtomicReference<Object> result = new AtomicReference<>();
        measurement.requestQueue.post(() -> {
            try {
                result.set(callable.call());
            } catch (Exception e) {
                // A thrown exception is stored as the result rather than rethrown. A failing call
                // therefore shows up in the test as a failed cast or assertion, not as an error on
                // the worker.
                result.set(e);
            }
        });
        // Flushing runs the posted work before returning. Without it, result.get() could still be
        // null because the call has not run yet.
        measurement.requestQueue.flush();
        return result.get();
    }

    @Test
    public void theAppInstanceIdIsGivenOnlyWhileBothConsentsAllowAnalyticsStorage() {
        String id = (String) onWorker(new TaskCallable(3, service, metadata));
        // The id is 32 characters long, and a second call returns the same string, so the id is
        // kept between calls rather than made anew.
        assertEquals(32, id.length());
        assertEquals(id, onWorker(new TaskCallable(3, service, metadata)));

        // Denying analytics_storage in the metadata's consent string is enough to get null, even
        // though ad_storage is granted.
        metadata.storageConsent = "ad_storage=granted,analytics_storage=denied";
        assertNull(onWorker(new TaskCallable(3, service, metadata)));

        metadata.storageConsent = "analytics_storage=granted";
        MeasurementRecord record = service.settings.records.get(metadata.packageName);
        // The consent string now grants analytics storage, but the stored record's
        // analyticsConsent is false. The call still gives null, so both must allow analytics
        // storage.
        record.analyticsConsent = false;
        assertNull(onWorker(new TaskCallable(3, service, metadata)));
    }

    @Test
    public void theRecordAndTheInstanceStatusAreReadFromTheService() {
        ServiceContainer container = new ServiceContainer(service);
        // Before any kind-3 call has been made, kind 2 returns a parcel whose bundle is null.
        assertNull(((BundleParcel) onWorker(new TaskCallable(2, container, metadata))).bundle);

        // The result is ignored here. The call comes first, and the record for this package is
        // read from settings.records only afterwards.
        onWorker(new TaskCallable(3, service, metadata));
        MeasurementRecord record = service.settings.records.get(metadata.packageName);
        record.analyticsConsent = true;
        // Kind 1 takes the package name rather than the metadata, and it returns the very record
        // object held by the service.
        assertSame(record, onWorker(new TaskCallable(1, container, metadata.packageName)));
        BundleParcel status = (BundleParcel) onWorker(new TaskCallable(2, container, metadata));
        assertEquals("granted", status.bundle.getString("analytics_storage"));
        // With analyticsConsent set to true, the status bundle holds exactly one key,
        // analytics_storage, with the value "granted".
        assertEquals(1, status.bundle.size());
    }
}
