/*
 * Tests a CertCheckStore built over a ServerCache, checking which events a listen returns and
 * which listens it starts and stops. The store helper wires a listener that records every started
 * or stopped query into the started and stopped lists. The listen helper runs an EventRegistration
 * for a path and query params through CertCheckCallable and returns its result as a raw list.
 * Assertions compare these lists as strings.
 */
package store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.error.CertCheckCallable;
import certmap.Node;
import certmap.ChildKey;
import certmap.Nodes;
import checks.QueryParams;
import checks.QuerySpec;
import fetch.ServerCache;

@RunWith(RobolectricTestRunner.class)
public class ListenTest {
    private final List<String> started = new ArrayList<>();
    private final List<String> stopped = new ArrayList<>();

    /**
     * cached is the server data; each path in complete goes into the set given to ServerCache, so
     * a store built with no paths has none.
     */
    private CertCheckStore store(Node cached, Path... complete) {
        List<Path> full = new ArrayList<>();
        Collections.addAll(full, complete);
        return new CertCheckStore(new ServerCache(cached, new java.util.HashSet<>(full)), new CertCheckStore.Listener() {
            @Override
            public void execute(QuerySpec query, Tag tag, ListenContainer hash, ListenContainer onComplete) {
                // A tagged query is recorded with its tag id appended, as in "/items/x null/2 #1";
                // an untagged one is recorded as the bare query string.
                started.add(query + (tag == null ? "" : " #" + tag.id));
            }

            @Override
            public void stop(QuerySpec query, Tag tag) {
                stopped.add(query + (tag == null ? "" : " #" + tag.id));
            }
        });
    }

    private static Node data() {
        // Gives the node {a=1, b=2} that the first and third tests place under "items".
        return Nodes.EMPTY.put(ChildKey.of("a"), new Node(1L)).put(ChildKey.of("b"), new Node(2L));
    }

    private static List listen(CertCheckStore store, String path, QueryParams status) {
        return (List) new CertCheckCallable(store, new EventRegistration(new QuerySpec(new Path(path), status))).call();
    }

    /** Listening on a cached location gives its children and value at once and starts the listen. */
    @Test
    public void listenGivesCachedDataAndStartsListening() {
        Node root = Nodes.EMPTY.put(ChildKey.of("items"), data());
        CertCheckStore store = store(root, new Path("/items"));
        List events = listen(store, "/items", QueryParams.DEFAULT);
        // The result has one entry per child, a then b, followed by one entry for the whole value.
        assertEquals("[2 a 1, 2 b 2, 5 {a=1, b=2}]", events.toString());
        assertEquals("[/items]", started.toString());

        // A second listener on the same query gets the same events and no new listen.
        assertEquals(events.toString(), listen(store, "/items", QueryParams.DEFAULT).toString());
        // Still one entry, so the repeated query reused the running listen.
        assertEquals(1, started.size());
    }

    /** A limited query is tagged; a default listen above it then stops it. */
    @Test
    public void limitedQueryIsTaggedAndStoppedByListenAbove() {
        CertCheckStore store = store(Nodes.EMPTY);
        // This limit prints as "null/2" in the recorded queries.
        QueryParams firstTwo = new QueryParams(null, 2);
        assertEquals("[]", listen(store, "/items/x", firstTwo).toString());
        QuerySpec limited = new QuerySpec(new Path("/items/x"), firstTwo);
        // The first tag the store issues has id 1, and keyById maps that tag back to the same
        // query.
        assertEquals(1L, store.idFor(limited).id);
        assertEquals(limited, store.keyById.get(new Tag(1L)));
        // A default query gets no tag, so idFor gives null.
        assertNull(store.idFor(new QuerySpec(new Path("/items"), QueryParams.DEFAULT)));

        // Not complete in the cache: only the value event is held back.
        assertEquals("[]", listen(store, "/items", QueryParams.DEFAULT).toString());
        // The limited query was started first with its tag, then /items was started untagged.
        assertEquals("[/items/x null/2 #1, /items]", started.toString());
        // Only the limited query was stopped, and it carries the same tag id.
        assertEquals("[/items/x null/2 #1]", stopped.toString());
    }

    /** Local writes show over the cached server data. */
    @Test
    public void localWritesShowOverServerData() {
        CertCheckStore store = store(Nodes.EMPTY.put(ChildKey.of("items"), data()), new Path("/items"));
        // An overwrite at /items/b with 3 replaces b's cached value of 2 in both the child and the
        // value events.
        store.cache.overwrites.put(new Path("/items/b"), new Node(3L));
        assertEquals("[2 a 1, 2 b 3, 5 {a=1, b=3}]", listen(store, "/items", QueryParams.DEFAULT).toString());
    }
}
