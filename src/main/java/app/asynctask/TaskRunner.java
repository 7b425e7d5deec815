/*
 * Wraps one AsyncTaskBase for execution on a shared thread pool and posts its result back to the
 * main thread. Each instance builds a TaskCallable bound to itself and a TaskFuture over that
 * callable, plus two flags and a one-count latch. Running the instance only calls the task's
 * executePending.
 */
package app.asynctask;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunner implements Runnable {
    public static final ThreadPoolExecutor executor;
    public static TaskHandler mainHandler;
    public final AsyncTaskBase loader;
    public final AtomicBoolean cancelled;
    public final CountDownLatch doneLatch;
    public final TaskCallable callable;
    public final TaskFuture future;
    public final AtomicBoolean started;
    public volatile int state;

    static {
        var factory = new NamedThreadFactory();
        var queue = new LinkedBlockingQueue<Runnable>(10);
        // Keeps 5 core threads, queues up to 10 tasks, then grows to 128 threads, and extra idle
        // threads end after 1 second. For example, with 5 busy threads and 10 queued tasks, the
        // 16th task starts a sixth thread.
        executor = new ThreadPoolExecutor(5, 128, 1L, TimeUnit.SECONDS, queue, factory);
    }

    public TaskRunner(AsyncTaskBase task) {
        this.state = 1;
        this.cancelled = new AtomicBoolean();
        this.started = new AtomicBoolean();
        this.loader = task;
        this.callable = new TaskCallable(this);
        this.future = new TaskFuture(this, this.callable);
        this.doneLatch = new CountDownLatch(1);
    }

    // Hands the result to the main thread through a lazily created handler.
    public final void postResult(Object obj) {
        // The class-level lock lets only one handler be created even when several runners post at
        // once.
        synchronized (TaskRunner.class) {
            if (mainHandler == null) {
                mainHandler = new TaskHandler(Looper.getMainLooper());
            }
        }
        // Message code 1 pairs the result with this runner in a TaskInvocation.
        mainHandler.obtainMessage(1, new TaskInvocation(this, obj)).sendToTarget();
    }

    @Override
    public final void run() {
        this.loader.executePending();
    }
}
