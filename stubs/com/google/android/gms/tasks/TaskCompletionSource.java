// Stand-in for Play services' TaskCompletionSource (play-services-tasks, served only from Google
// Maven): settles its task once, with a result or a failure; getTask is null until then.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    private Task<T> task;

    public void setResult(T result) {
        settle(new Task<>(result, null));
    }

    public void setException(Exception exception) {
        settle(new Task<>(null, exception));
    }

    private void settle(Task<T> settled) {
        if (task != null) {
            throw new IllegalStateException("Task is already complete");
        }
        task = settled;
    }

    public Task<T> getTask() {
        return task;
    }
}
