/*
 * Checks that heartbeats are recorded once per day, packed into a compressed header, cleared once
 * the header is read, and not recorded at all without consumers. Each controller gets a direct
 * executor, so every flush and every header call finishes before the next line runs. The decode
 * helper undoes the header encoding so the JSON can be compared as text.
 */
package app.heartbeat;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import agent.AgentProvider;
import lazy.TaskExecutor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.GZIPInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {
    /**
     * Undoes the header encoding in reverse order: URL-safe base64 to bytes, then gunzip, then
     * UTF-8 text.
     */
    private static String decode(String header) throws Exception {
        InputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.decode(header, Base64.URL_SAFE)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[256];
        // read returns -1 at end of stream, which ends the loop.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void oneHeartbeatADayGoesIntoTheHeader() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AgentProvider agent = () -> "ua";
        TaskExecutor agents = () -> agent;
        HeartbeatController controller = new HeartbeatController(context, "app", Collections.singleton(new Object()), agents, Runnable::run);
        controller.flushHeartbeats();
        // A second flush on the same day adds no second date, as the single-date header below
        // shows.
        controller.flushHeartbeats();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // The expected date uses yyyy-MM-dd in UTC, the form the header's dates are compared
        // against.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String today = format.format(new Date());
        // The kind-0 callable returns the encoded header, and reading it also clears the stored
        // heartbeats.
        String header = (String) new HeartbeatCallable(controller, 0).call();
        assertEquals("{\"heartbeats\":[{\"agent\":\"ua\",\"dates\":[\"" + today + "\"]}],\"version\":\"2\"}", decode(header));
        // Storage was cleared, and today's heartbeat is not stored again.
        controller.flushHeartbeats();
        assertEquals("{\"heartbeats\":[],\"version\":\"2\"}", decode((String) new HeartbeatCallable(controller, 0).call()));
    }

    @Test
    public void nothingIsStoredWithoutConsumers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TaskExecutor agents = () -> (AgentProvider) () -> "ua";
        // An empty consumer set makes the flush store nothing, so the store stays at zero
        // heartbeats.
        HeartbeatController controller = new HeartbeatController(context, "app2", Collections.emptySet(), agents, Runnable::run);
        controller.flushHeartbeats();
        assertEquals(0, ((HeartbeatStore) controller.storageProvider.get()).getHeartbeats().size());
    }
}
