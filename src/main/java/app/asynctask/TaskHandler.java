package app.asynctask;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;

/**
 * Handler for finished tasks: cleans up after a task that was cancelled
 * or hands the result to the loader.
 */
public final class TaskHandler extends Handler {

    @Override
    public final void handleMessage(Message msg) {
        TaskInvocation result = (TaskInvocation) msg.obj;
        // only result messages (1) need work; progress messages (2) are ignored
        if (msg.what == 1) {
            TaskRunner runner = result.task;
            Object value = result.args[0];
            // A cancelled runner never delivers its value. It only clears cancellingTask and starts
            // the next pending task.
            if (runner.cancelled.get()) {
                CountDownLatch latch = runner.doneLatch;
                try {
                    AsyncTaskBase loader = runner.loader;
                    if (loader.cancellingTask == runner) {
                        SystemClock.uptimeMillis();
                        loader.cancellingTask = null;
                        loader.executePending();
                    }
                } finally {
                    // Counting down in finally releases waiters on doneLatch even if the loader
                    // code throws.
                    latch.countDown();
                }
            } else {
                CountDownLatch latch = runner.doneLatch;
                try {
                    runner.loader.finish(runner, value);
                } finally {
                    latch.countDown();
                }
            }
            // Reached only if neither branch threw.
            runner.state = 3;
        }
    }

    public TaskHandler(Looper looper) {
        super(looper);
    }

}
