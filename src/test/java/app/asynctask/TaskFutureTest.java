/*
 * Tests AsyncTaskCompat, which runs its callable away from the test thread and stores an
 * AsyncTaskResult in its result field, and TaskFuture cancellation. awaitResult polls that field
 * every 10 ms and gives up after 5 seconds, returning null if nothing arrived.
 */
package app.asynctask;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import compat.AsyncTaskCompat;
import compat.AsyncTaskResult;

import org.junit.Test;

public class TaskFutureTest {
    private static AsyncTaskResult awaitResult(AsyncTaskCompat task) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (task.result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        return task.result;
    }

    @Test
    public void aBackgroundTaskDeliversItsResultOrItsFailureButNothingOnceCancelled() throws Exception {
        AsyncTaskResult done = new AsyncTaskResult(null);
        AsyncTaskCompat ok = new AsyncTaskCompat(() -> done);
        assertSame(done, awaitResult(ok));

        AsyncTaskCompat failing = new AsyncTaskCompat(() -> {
            throw new IOException("no stream");
        });
        // A checked exception thrown by the callable comes back wrapped. The stored exception is
        // an ExecutionException whose cause is the original IOException.
        Throwable error = awaitResult(failing).exception;
        assertTrue(error instanceof ExecutionException);
        assertTrue(error.getCause() instanceof IOException);

        TaskFuture cancelled = new TaskFuture(ok, () -> new AsyncTaskResult(null));
        // Cancelling a TaskFuture leaves the result already stored on its owner untouched and
        // clears the future's owner field.
        cancelled.cancel(false);
        assertSame(done, ok.result);
        assertNull(cancelled.owner);
    }
}
