/*
 * Checks PendingAction as the handler for a write's outcome. Dispatching an error removes the
 * write id from the dispatcher's pending set at once. The listener, however, is called only when
 * the main looper runs, and it receives the error text and a target at the node that the metadata
 * path belongs to.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import engine.Dispatcher;

import events.ScopedTarget;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import store.Path;

/** A write's outcome handed on to its listener (PendingAction kind 1). */
@RunWith(RobolectricTestRunner.class)
public class PendingActionTest {
    @Test
    public void outcomeReachesTheListenerLaterWithTheNodeOfAMetadataWrite() {
        Dispatcher dispatcher = new Dispatcher(new Handler(Looper.getMainLooper()));
        // Write 7 is registered as pending so that the dispatch can be seen removing it.
        dispatcher.pendingWrites.add(7L);
        List<Object[]> calls = new ArrayList<>();
        new PendingAction(dispatcher, new Path("/a/.priority"), 7L, (error, target) -> calls.add(new Object[]{error, target}))
                .dispatchValue("denied", "no access");
        // Nothing has arrived yet because the listener call is posted to the main-looper Handler.
        assertTrue(calls.isEmpty());
        assertFalse(dispatcher.pendingWrites.contains(7L));

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("denied: no access", calls.get(0)[0].toString());
        // For a path ending in .priority, the target is the parent node, /a.
        assertEquals("/a", ((ScopedTarget) calls.get(0)[1]).path.toString());
    }
}
