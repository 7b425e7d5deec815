// Stand-in for Play services' TaskCompletionSource (play-services-tasks, served only from Google
// Maven): settles its task once, with a result or a failure; getTask is null until then;
// trySetResult answers false where the task is already settled.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    private Task<T> task;

    public void setResult(T result) {
        settle(new Task<>(result, null));
    }

    public void setException(Exception exception) {
        settle(new Task<>(null, exception));
    }

    public boolean trySetResult(T result) {
        if (task != null) {
            return false;
        }
        setResult(result);
        return true;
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
