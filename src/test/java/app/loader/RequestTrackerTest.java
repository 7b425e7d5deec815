/*
 * Checks RequestQueue used as a request tracker whose target set holds the requests. pauseRequests
 * leaves the running request in extra and marks the tracker paused. clearRequests unpauses the
 * tracker, empties extra and moves both requests to state 2. removeRequest reports whether the
 * request it was given was handled.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import request.PendingRequest;

public class RequestTrackerTest {
    @Test
    @SuppressWarnings("unchecked")
    public void pauseClearsRunningRequestsAndResumeStartsThemAgain() {
        RequestQueue tracker = new RequestQueue(1);
        PendingRequest running = new PendingRequest(), waiting = new PendingRequest();
        running.stop();
        ((Set<Object>) tracker.target).add(running);
        ((Set<Object>) tracker.target).add(waiting);

        tracker.pauseRequests();
        // After the pause, the stopped request reads state 6 while the other stays at 1, and only
        // the first is kept in extra.
        assertEquals(6, running.state);
        assertEquals(1, waiting.state);
        assertEquals(List.of(running), tracker.extra);
        // toString ends with the number of tracked requests and the pause flag.
        assertTrue(tracker.toString().endsWith("{numRequests=2, isPaused=true}"));

        tracker.clearRequests();
        assertFalse(tracker.paused);
        assertEquals(2, running.state);
        assertEquals(2, waiting.state);
        assertTrue(((List<?>) tracker.extra).isEmpty());

        assertTrue(tracker.removeRequest(running));
        assertEquals(6, running.state);
        // Removing null answers true, while a request that was never tracked answers false.
        assertTrue(tracker.removeRequest(null));
        assertFalse(tracker.removeRequest(new PendingRequest()));
    }
}
