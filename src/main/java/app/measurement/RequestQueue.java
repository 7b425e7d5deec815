package app.measurement;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;

import app.util.ParcelWriter;

/**
 * The measurement worker: tasks run in order on one worker thread, uploads on one network thread.
 * Each thread is started on demand and ends after 30 s with nothing to do.
 */
public final class RequestQueue extends CoreComponent {
    /** Gives every task its place in the order. */
    public static final AtomicLong taskCounter = new AtomicLong(Long.MIN_VALUE);
    public WorkerThread workerThread;
    public WorkerThread networkThread;
    public final PriorityBlockingQueue<PrioritizedTask> workerQueue = new PriorityBlockingQueue<>();
    public final BlockingQueue<PrioritizedTask> networkQueue = new LinkedBlockingQueue<>();
    public final Thread.UncaughtExceptionHandler workerHandler = new UncaughtLogger(this, "Thread death: Uncaught exception on worker thread");
    public final Thread.UncaughtExceptionHandler networkHandler = new UncaughtLogger(this, "Thread death: Uncaught exception on network thread");
    public final Object serviceLock = new Object();
    /** One permit per thread that may run at a time. */
    public final Semaphore startSignal = new Semaphore(2);

    public RequestQueue(MeasurementContext context) {
        super(context);
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }

    /** Runs the task on the worker thread after the tasks queued before it. */
    public final void post(Runnable runnable) {
        requireInitialized();
        ParcelWriter.checkNotNull(runnable);
        enqueue(new PrioritizedTask(this, runnable, false, "Task exception on worker thread"));
    }

    /** Runs the task on the network thread. */
    public final void add(Runnable runnable) {
        requireInitialized();
        ParcelWriter.checkNotNull(runnable);
        PrioritizedTask task = new PrioritizedTask(this, runnable, false, "Task exception on network thread");
        synchronized (this.serviceLock) {
            this.networkQueue.add(task);
            if (this.networkThread == null) {
                this.networkThread = new WorkerThread(this, "Measurement Network", this.networkQueue);
                this.networkThread.setUncaughtExceptionHandler(this.networkHandler);
                this.networkThread.start();
            } else {
                synchronized (this.networkThread.lock) {
                    this.networkThread.lock.notifyAll();
                }
            }
        }
    }

    public final void enqueue(PrioritizedTask task) {
        synchronized (this.serviceLock) {
            this.workerQueue.add(task);
            if (this.workerThread == null) {
                this.workerThread = new WorkerThread(this, "Measurement Worker", this.workerQueue);
                this.workerThread.setUncaughtExceptionHandler(this.workerHandler);
                this.workerThread.start();
            } else {
                synchronized (this.workerThread.lock) {
                    this.workerThread.lock.notifyAll();
                }
            }
        }
    }

    /** Waits until the tasks queued on the worker so far have run; on the worker it returns at once. */
    public final void flush() {
        if (isWorkerThread()) {
            return;
        }
        CountDownLatch done = new CountDownLatch(1);
        post(done::countDown);
        try {
            done.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public final boolean isWorkerThread() {
        return Thread.currentThread() == this.workerThread;
    }

    /** Throws unless called on the worker thread. */
    public final void checkThread() {
        if (Thread.currentThread() != this.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** Throws unless called on the network thread. */
    public final void verifyThread() {
        if (Thread.currentThread() != this.networkThread) {
            throw new IllegalStateException("Call expected from network thread");
        }
    }
}
