/*
 * Wraps a callable in a FutureTask and reacts in done() by kind: kind 0 reports to a TaskRunner,
 * the other kind to an AsyncTaskCompat. For kind 0, TaskCallable sets the runner's started flag
 * and posts its own result, so done() posts only when the callable never began, for example after
 * cancel(false) before it ran. Execution failures become RuntimeExceptions. For the other kind,
 * the result or the caught exception goes to finish() unless the future was cancelled.
 */
package app.asynctask;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import compat.AsyncTaskCompat;
import compat.AsyncTaskResult;

/**
 * A subclass of FutureTask that overrides done() to get the result of the task
 * or any possible error and then report it appropriately.
 */
public final class TaskFuture extends FutureTask {

    public final int kind;

    public Object owner;

    public TaskFuture(TaskRunner owner, TaskCallable callable) {
        super(callable);
        this.kind = 0;
        this.owner = owner;
    }

    public TaskFuture(AsyncTaskCompat owner, Callable callable) {
        super(callable);
        this.kind = 1;
        this.owner = owner;
    }

    @Override
    public final void done() {
        switch (kind) {
            case 0:
                try {
                    Object result = get();
                    TaskRunner taskContainer = (TaskRunner) owner;
                    // Skipped whenever call() ran, because call() already called postResult
                    // itself.
                    if (!taskContainer.started.get()) {
                        taskContainer.postResult(result);
                    }
                } catch (InterruptedException e) {
                    // cannot happen if it's done
                } catch (ExecutionException e) {
                    throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
                } catch (CancellationException e) {
                    TaskRunner taskContainer = (TaskRunner) owner;
                    // A cancel before the callable started still posts null, so the runner reports
                    // back and the loader can clear cancellingTask.
                    if (!taskContainer.started.get()) {
                        taskContainer.postResult(null);
                    }

                } catch (Throwable t) {
                    throw new RuntimeException("An error occurred while executing doInBackground()", t);
                }
                break;
            default:
                try {
                    if (!isCancelled()) {
                        try {
                            AsyncTaskCompat task = (AsyncTaskCompat) owner;
                            AsyncTaskResult data = (AsyncTaskResult) get();
                            task.finish(data);

                        } catch (InterruptedException | ExecutionException e) {

                            AsyncTaskCompat task = (AsyncTaskCompat) owner;
                            AsyncTaskResult data = new AsyncTaskResult(e);
                            task.finish(data);
                        }
                    }
                } finally {
                    // Drops the owner reference once done() has run, even if finish() throws.
                    owner = null;
                }
                break;
        }
    }
}
