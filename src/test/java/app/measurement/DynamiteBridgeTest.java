/*
 * Tests the bridge between AppMeasurementDynamiteService and the measurement hub. DynamiteTask
 * reports the app instance id or the collection state to a Bundle callback. CollectionStateUpdater
 * and ConsentUpdater decide which collection state reaches the recording service.
 * EventListenerBridge forwards events and logs a listener's exception instead of rethrowing it.
 * The service is wired by hand through its measurement field, so every test uses the hub that the
 * base class sets up.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The dynamite service bridge and the default data collection state. */
@RunWith(RobolectricTestRunner.class)
public class DynamiteBridgeTest extends MeasurementTestBase {
    /**
     * Each call makes a fresh service whose measurement field points at the hub created before the
     * test.
     */
    private AppMeasurementDynamiteService dynamite() {
        AppMeasurementDynamiteService dynamite = new AppMeasurementDynamiteService();
        dynamite.measurement = measurement;
        return dynamite;
    }

    @Test
    public void appInstanceIdAndCollectionStateReachTheCallback() {
        List<Bundle> results = new ArrayList<>();
        // Kind 0 asks for the instance id. The recording service answers transaction 11 with
        // 'instance-1', which arrives under the key 'r' once settle has delivered the binding.
        onWorker(new DynamiteTask(dynamite(), results::add, 0));
        settle();
        assertEquals("instance-1", results.get(0).getString("r"));

        measurement.dataCollectionEnabled = null;
        // Kind 1, run directly, reports the collection state. With the state unset, the callback
        // gets false, and the default of true passed to getBoolean proves the key is present.
        new DynamiteTask(dynamite(), results::add, 1).run();
        assertEquals(false, results.get(1).getBoolean("r", true));
    }

    @Test
    public void defaultCollectionStateIsSetAndSentToTheService() {
        measurement.dataCollectionEnabled = null;
        // The unset state is filled in as false, and the service records this as transaction 6, so
        // collecting becomes false.
        onWorker(new TaskRunnable(1, new CollectionStateUpdater(measurement), false));
        settle();
        assertEquals(Boolean.FALSE, measurement.dataCollectionEnabled);
        assertEquals(Boolean.FALSE, service.collecting);

        // Consent marks analytics storage false. Running the updater with true then sends
        // collection as on, and running ConsentUpdater afterwards switches the service back to
        // off.
        measurement.frontend.consent.put(ConsentStorage.ANALYTICS_STORAGE, false);
        onWorker(new TaskRunnable(1, new CollectionStateUpdater(measurement), true));
        assertEquals(Boolean.TRUE, service.collecting);
        onWorker(new TaskRunnable(0, new ConsentUpdater(measurement.frontend), true));
        assertEquals(Boolean.FALSE, service.collecting);
    }

    @Test
    public void listenerFailureIsLoggedNotThrown() {
        List<String> names = new ArrayList<>();
        new EventListenerBridge(dynamite(), (origin, name, params, ts) -> names.add(name)).logEvent("app", "e1", new Bundle(), 1L);
        new EventListenerBridge(dynamite(), (origin, name, params, ts) -> {
            // The RemoteException from the listener is caught, so e2 is not recorded and a message
            // is logged under the tag FA instead.
            throw new RemoteException("gone");
        }).logEvent("app", "e2", new Bundle(), 2L);
        assertEquals(List.of("e1"), names);
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(item -> item.msg.startsWith("Event listener threw exception")));
    }
}
