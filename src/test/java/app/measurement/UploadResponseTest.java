/*
 * Feeds HTTP outcomes into MultiTypeHolder callbacks and checks the upload queue kept in the
 * QueueStore of an AppContext. A success removes a queued row and makes the next upload due now. A
 * failure counts against the row and moves the next upload back by half an hour. A batch callback
 * clears its listed rows and the in-progress state, and the sgtm path maps status codes to an
 * UploadResult and a stored status. The last test posts a gzip-compressed batch to a local
 * HttpServer and waits for the reply to clear the row.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.core.MultiTypeHolder;

import com.google.android.gms.internal.measurement.zzgg;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UploadResponseTest extends MeasurementTestBase {

    @Test
    public void queuedRowsLeaveOnSuccessAndCountFailures() {
        AppContext hub = new AppContext(measurement);
        QueueStore store = hub.queueStore;
        // Rows 7 and 8 belong to com.a and row 9 to com.b, so each callback has rows it must leave
        // alone.
        store.queued.put(7L, "com.a");
        store.queued.put(8L, "com.a");
        store.queued.put(9L, "com.b");
        UploadState sent = new UploadState();
        sent.id = 7L;
        // Status 200 for row 7 removes it and sets nextUploadTime to a time no later than now.
        onWorker(() -> new MultiTypeHolder(store, "com.a", sent, 0).onResult("com.a", 200, null, null, null));
        assertFalse(store.queued.containsKey(7L));
        long dueNow = hub.nextUploadTime;
        assertTrue(dueNow > 0 && dueNow <= System.currentTimeMillis());

        UploadState failed = new UploadState();
        failed.id = 8L;
        // Status 304 with a body counts as a failure for row 8: the row stays, its failure count
        // becomes 1, the next upload moves at least 1800000 ms past the earlier due time, and
        // uploadInProgress is cleared.
        onWorker(() -> new MultiTypeHolder(store, "com.a", failed, 0).onResult("com.a", 304, null, "busy".getBytes(), null));
        assertEquals(Integer.valueOf(1), store.failures.get(8L));
        assertTrue(hub.nextUploadTime >= dueNow + 1800000L);
        assertFalse(hub.uploadInProgress);

        // The flag is set by hand so the test can see the batch callback clear it; afterwards only
        // row 8 remains and the upload lock has one permit available.
        hub.uploadInProgress = true;
        onWorker(() -> new MultiTypeHolder("com.b", List.of(9L), store, 22, 0).onResult("com.b", 204, null, null, null));
        assertEquals(List.of(8L), List.copyOf(store.queued.keySet()));
        assertFalse(hub.uploadInProgress);
        assertEquals(1, hub.uploadLock.availablePermits());
    }

    @Test
    public void sgtmUploadStoresItsResultAndBacksOffOnListedCodes() {
        AppContext hub = new AppContext(measurement);
        MeasurementWrapper row = new MeasurementWrapper(measurement);
        row.rowId = 42L;
        row.createdAt = 1000L;
        AtomicReference<Object> result = new AtomicReference<>();
        // The MeasurementWrapper row with argument 21 maps 503 to BACKOFF, stored for row 42 with
        // its createdAt, and the next call maps 500 to FAILURE; the queue is flushed before each
        // result is read.
        onWorker(() -> new MultiTypeHolder(hub.queueStore, result, row, 21, 0).onResult(null, 503, null, null, null));
        measurement.requestQueue.flush();
        assertEquals(UploadResult.BACKOFF, result.get());
        UploadStatus stored = hub.queueStore.statuses.get(42L);
        assertEquals(UploadResult.BACKOFF.value, stored.code);
        assertEquals(1000L, stored.createdAt);

        onWorker(() -> new MultiTypeHolder(hub.queueStore, result, row, 21, 0).onResult(null, 500, null, null, null));
        measurement.requestQueue.flush();
        assertEquals(UploadResult.FAILURE, result.get());
    }

    @Test
    public void batchIsPostedGzippedAndTheReplyClearsItsRow() throws Exception {
        AppContext hub = new AppContext(measurement);
        QueueStore store = hub.queueStore;
        store.queued.put(7L, "com.a");
        UploadState state = new UploadState();
        state.id = 7L;
        MultiTypeHolder callback = new MultiTypeHolder(store, "com.a", state, 0);
        // A 1000-byte batch with a nonzero last byte means a truncated body would fail the
        // comparison.
        byte[] batch = new byte[1000];
        batch[999] = 5;

        // The URL containing a space must be rejected before any network thread starts.
        onWorker(() -> hub.uploader.uploadBatch("com.a", new EventConfig("ht tp://x", null), new zzgg.zzj(batch), callback));
        assertNull(measurement.requestQueue.networkThread);

        AtomicReference<byte[]> received = new AtomicReference<>();
        AtomicReference<String> encoding = new AtomicReference<>();
        // Port 0 lets the system choose a free port, which is read back to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler records the Content-Encoding header, un-gzips the body, and answers 204 with
        // no body (-1).
        server.createContext("/a", exchange -> {
            encoding.set(exchange.getRequestHeaders().getFirst("Content-Encoding"));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            new GZIPInputStream(exchange.getRequestBody()).transferTo(out);
            received.set(out.toByteArray());
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/a";
            onWorker(() -> hub.uploader.uploadBatch("com.a", new EventConfig(url, null), new zzgg.zzj(batch), callback));
            // Polls up to 500 times at 20 ms, about 10 seconds, flushing the request queue each
            // time so the callback can run and remove row 7.
            for (int i = 0; i < 500 && store.queued.containsKey(7L); i++) {
                Thread.sleep(20);
                measurement.requestQueue.flush();
            }
        } finally {
            // The server is stopped in finally, so the port is freed even if the wait throws.
            server.stop(0);
        }
        assertEquals("gzip", encoding.get());
        // The decompressed body must match the batch byte for byte, and the 204 reply leaves no
        // failure count for row 7.
        assertTrue(java.util.Arrays.equals(batch, received.get()));
        assertFalse(store.queued.containsKey(7L));
        assertNull(store.failures.get(7L));
    }
}
