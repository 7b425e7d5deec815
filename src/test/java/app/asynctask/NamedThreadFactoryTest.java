/*
 * Checks both NamedThreadFactory modes. The no-argument factory numbers its threads from 1. The
 * factory given a handler uses one fixed name, makes its threads daemons and hands their uncaught
 * exceptions to the handler.
 */
package app.asynctask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class NamedThreadFactoryTest {
    @Test
    public void threadsAreNumberedAndDatabaseWorkersReportToTheirOwner() throws Exception {
        NamedThreadFactory factory = new NamedThreadFactory();
        assertEquals("ModernAsyncTask #1", factory.newThread(() -> { }).getName());
        assertEquals("ModernAsyncTask #2", factory.newThread(() -> { }).getName());

        List<Throwable> reported = new ArrayList<>();
        RuntimeException failure = new RuntimeException("lost");
        Thread worker = new NamedThreadFactory(reported::add).newThread(() -> {
            throw failure;
        });
        assertEquals("FirebaseDatabaseWorker", worker.getName());
        assertTrue(worker.isDaemon());
        worker.start();
        // join waits for the worker to end, so the failure has been reported before the check.
        worker.join();
        assertEquals(List.of(failure), reported);
    }
}
