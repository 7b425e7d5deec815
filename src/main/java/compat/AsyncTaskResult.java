package compat;

/**
 * The outcome of a background task: here, the error it ended with.
 */
public final class AsyncTaskResult {
    public final Throwable exception;

    public AsyncTaskResult(Throwable exception) {
        this.exception = exception;
    }
}
