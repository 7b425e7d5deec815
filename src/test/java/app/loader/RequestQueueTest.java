/*
 * Checks several roles of RequestQueue, each chosen by the constructor used. The roles are joining
 * values into a StringBuilder, and handing out input streams from a source that refills itself.
 * They also include storing an attachment's value under a key chosen by a flag, walking a tree in
 * pre- or post-order, and holding a future. Each role is built and checked on its own, and no
 * state is shared between them.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import attachment.AuthenticatorAttachment;
import attachment.TargetType;

import certmap.ChildKey;

import database.Reporter;
import database.TreeNode;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import org.junit.Test;

import report.EntryMap;

import tree.Callback;

public class RequestQueueTest {
    @Test
    @SuppressWarnings("unchecked")
    public void smallRolesJoinStreamAndVisitAsTheirFlagSays() {
        StringBuilder joined = new StringBuilder();
        RequestQueue joiner = new RequestQueue((EntryMap) null, joined);
        // Values are joined with a comma and a space, with no separator before the first value.
        joiner.appendValue(null, 3);
        joiner.appendValue(null, 4);
        assertEquals("3, 4", joined.toString());

        Callback source = new Callback(null, null, new TreeNode(), 0);
        InputStream a = new ByteArrayInputStream(new byte[0]), b = new ByteArrayInputStream(new byte[0]);
        int[] runs = {0};
        // Across three calls to next(), the refill runnable runs only once. The two streams it
        // queues come out in order, and then next() returns null.
        RequestQueue streams = new RequestQueue(source, () -> {
            runs[0]++;
            source.streams.queue.add(a);
            source.streams.queue.add(b);
        });
        assertSame(a, streams.next());
        assertSame(b, streams.next());
        assertNull(streams.next());
        assertEquals(1, runs[0]);

        Map<Object, Object> map = new HashMap<>();
        AuthenticatorAttachment attachment = flag -> flag ? "paused" : "running";
        // With the flag true, the attachment is asked for its value with true, so 'paused' is
        // stored under the key 'k'.
        new RequestQueue(null, map, true, 5).putValue(() -> "k", attachment, null);
        assertEquals("paused", map.get("k"));

        TreeNode root = new TreeNode(), child = new TreeNode();
        root.entries.put(ChildKey.of("a"), child);
        child.entries.put(ChildKey.of("b"), new TreeNode());
        List<String> visited = new ArrayList<>();
        Reporter recorder = t -> visited.add(String.valueOf(t.name));
        // With the flag false, each node is visited before its children: the root with a null
        // name, then a, then b. With the flag true, the order is reversed.
        new RequestQueue(null, recorder, false, 4).executeRequests(new Callback(null, null, root, 2));
        assertEquals(List.of("null", "a", "b"), visited);
        visited.clear();
        new RequestQueue(null, recorder, true, 4).executeRequests(new Callback(null, null, root, 2));
        assertEquals(List.of("b", "a", "null"), visited);

        RequestQueue holder = new RequestQueue(new Object());
        Future<?> first = new CompletableFuture<>();
        holder.setFuture(first);
        // Once the queue is paused, a new future is not taken, so the first future stays in extra.
        holder.paused = true;
        holder.setFuture(new CompletableFuture<>());
        assertSame(first, holder.extra);
    }
}
