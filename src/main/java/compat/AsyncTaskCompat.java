package compat;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.asynctask.TaskFuture;

/**
 * Runs a callable that yields an {@link AsyncTaskResult} in the background and keeps the result.
 */
public final class AsyncTaskCompat {
    public static final ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool();

    public volatile AsyncTaskResult result;

    public AsyncTaskCompat(Callable callable) {
        DEFAULT_EXECUTOR.execute(new TaskFuture(this, callable));
    }

    /** Keeps the result that the background run delivered. */
    public void finish(AsyncTaskResult result) {
        this.result = result;
    }
}
