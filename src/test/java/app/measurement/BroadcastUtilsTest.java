/*
 * Checks with Robolectric that BroadcastUtils sends an intent together with options that have
 * share-identity enabled. The test reads back the recorded broadcast intents and their options
 * from the application's shadow.
 */
package app.measurement;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.BroadcastOptions;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BroadcastUtilsTest {

    @Test
    public void broadcastCarriesShareIdentityOption() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("app.measurement.TEST");
        BroadcastOptions options = BroadcastUtils.enableShareIdentity(BroadcastOptions.makeBasic());
        // The options travel as a Bundle, so the test rebuilds BroadcastOptions from the recorded
        // bundle to read the flag.
        BroadcastUtils.sendBroadcastWithOptions(app, intent, options.toBundle());
        assertTrue(shadowOf(app).getBroadcastIntents().contains(intent));
        assertTrue(BroadcastOptions.fromBundle(shadowOf(app).getBroadcastOptions(intent)).isShareIdentityEnabled());
    }
}
