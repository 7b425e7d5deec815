/*
 * Runs queued prioritized tasks on a thread that starts work only after taking a permit from the
 * service's startSignal semaphore. It drains the queue and idles up to 30 seconds when it is
 * empty. If the queue is still empty after that, it exits, giving back its permit and clearing its
 * RequestQueue slot through unregister.
 */
package app.measurement;

import android.os.Process;

import app.core.StringUtils;

import java.util.concurrent.BlockingQueue;

import app.util.ParcelWriter;

public final class WorkerThread extends Thread {
    public final BlockingQueue queue;
    /**
     * Read and set only under serviceLock; it makes unregister act once, since both the idle exit
     * and the finally block call it.
     */
    public boolean finished = false;
    public final Object lock;
    public final RequestQueue service;

    public WorkerThread(RequestQueue service, String name, BlockingQueue queue) {
        this.service = service;
        ParcelWriter.checkNotNull(queue);
        this.lock = new Object();
        this.queue = queue;
        setName(name);
    }

    public final void handleInterrupt(InterruptedException e) {
        MeasurementLogger logger = service.getLogger();
        logger.errorLogger.log(StringUtils.concat(getName(), " was interrupted"), e);
    }

    public final void unregister() {
        RequestQueue owner = service;
        synchronized (owner.serviceLock) {
            if (!this.finished) {
                // Releasing the permit lets another waiting thread start, and notifyAll wakes
                // anything waiting on serviceLock.
                owner.startSignal.release();
                owner.serviceLock.notifyAll();
                RequestQueue scheduler = service;
                if (this == scheduler.workerThread) {
                    scheduler.workerThread = null;
                } else if (this == scheduler.networkThread) {
                    scheduler.networkThread = null;
                } else {
                    scheduler.getLogger().errorLogger.log("Current scheduler thread is neither worker nor network");
                }
                this.finished = true;
            }
        }
    }

    @Override
    public final void run() {
        // Keep trying until the start permit is acquired
        boolean acquired = false;
        // An interrupt is only logged and the loop retries, so no task runs before a permit is
        // held.
        while (!acquired) {
            try {
                service.startSignal.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                handleInterrupt(e);
            }
        }
        try {
            int tid = Process.myTid();
            int priority = Process.getThreadPriority(tid);
            while (true) {
                PrioritizedTask poll = (PrioritizedTask) this.queue.poll();
                if (poll != null) {
                    // Tasks with priority set run at the thread's starting priority, and others
                    // run at 10, Android's background priority.
                    Process.setThreadPriority(poll.priority ? priority : 10);
                    poll.run();
                } else {
                    Object obj = this.lock;
                    synchronized (obj) {
                        if (this.queue.peek() == null) {
                            service.getClass();
                            try {
                                // Times out after 30 seconds; an interrupt is logged and, like a
                                // timeout, falls through to the exit check.
                                this.lock.wait(30000);
                            } catch (InterruptedException e2) {
                                handleInterrupt(e2);
                            }
                        }
                    }
                    // The queue is checked again under serviceLock, the lock unregister holds, so
                    // a task that arrived during the wait keeps the thread looping instead of
                    // exiting.
                    Object obj2 = service.serviceLock;
                    synchronized (obj2) {
                        if (this.queue.peek() == null) {
                            unregister();
                            return;
                        }
                    }
                }
            }
        } finally {
            unregister();
        }
    }
}
