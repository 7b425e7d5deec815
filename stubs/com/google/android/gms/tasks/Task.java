// Stand-in for Play services' Task (play-services-tasks is served only from Google Maven): an
// already settled result or failure; a continuation runs at once, on the caller's thread.
package com.google.android.gms.tasks;

public class Task<T> {
    private final T result;
    private final Exception exception;

    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public T getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public <R> Task<R> continueWithTask(Continuation<T, Task<R>> continuation) {
        try {
            return continuation.then(this);
        } catch (Exception e) {
            return new Task<>(null, e);
        }
    }

    /** A failed task tells the listener at once; a successful one never does. */
    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
