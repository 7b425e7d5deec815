/*
 * Tests that AnalyticsBridge.logEventAndWait logs an app-exception event through the connector and
 * then blocks until the same event name comes back through onEvent. A dynamic proxy implements
 * ConditionalPropertyApi and answers logEvent by recording it and echoing the event to the bridge.
 * The echo first comes synchronously under another name, then from a separate thread under the
 * logged name.
 */
package app.auth.signin;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.auth.internal.NotificationHandler;
import app.measurement2.ConditionalPropertyApi;

/** An app-exception event logged through analytics, waiting until analytics has it. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsBridgeTest {
    /**
     * The bridge would wait up to 60 s, so finishing inside the 20 s limit shows the echoed event
     * ended the wait.
     */
    @Test(timeout = 20000)
    public void waitEndsWhenAnalyticsReportsTheEvent() {
        List<String> logged = new ArrayList<>();
        AnalyticsBridge[] bridge = new AnalyticsBridge[1];
        // The connector hands each logged event back to its listener, as analytics does.
        ConditionalPropertyApi connector = (ConditionalPropertyApi) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{ConditionalPropertyApi.class}, (proxy, method, args) -> {
                    if (method.getName().equals("logEvent")) {
                        logged.add(args[0] + "/" + args[1]);
                        // An event named "x" arriving during the call does not end the wait; only
                        // the matching name, sent from the new thread, does.
                        bridge[0].onEvent("x", (Bundle) args[2]);
                        new Thread(() -> bridge[0].onEvent((String) args[1], (Bundle) args[2])).start();
                    }
                    return null;
                });
        bridge[0] = new AnalyticsBridge(new NotificationHandler(connector, 0), 60000, TimeUnit.MILLISECONDS);
        // An "_ae" event reaching the bridge before logEventAndWait does not cause an extra
        // logEvent call, as the single entry checked below shows.
        bridge[0].onEvent("_ae", new Bundle());
        bridge[0].logEventAndWait(new Bundle());
        // The event is logged with origin "clx" and name "_ae", and logged exactly once.
        assertEquals(List.of("clx/_ae"), logged);
    }
}
