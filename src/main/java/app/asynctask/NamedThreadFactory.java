/*
 * Creates threads whose setup depends on kind and payload: counter-numbered threads, or daemon
 * workers with a fixed name and a crash handler. Every constructor sets kind and payload together,
 * and newThread casts payload to the type that kind implies.
 */
package app.asynctask;

import app.core.CrashHandler;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import database.ThreadOwner;

public final class NamedThreadFactory implements ThreadFactory {
    // Selects the naming scheme used for new threads.
    public int kind;
    /**
     * Holds either an AtomicInteger counter (kinds 0 and 1) or the ThreadOwner (any other kind),
     * so kind and payload must match.
     */
    public final Object payload;

    /**
     * flags is not read, so this behaves exactly like the one-argument owner constructor.
     */
    public NamedThreadFactory(ThreadOwner threadOwner, int flags) {
        this(threadOwner);
    }

    public NamedThreadFactory(ThreadOwner threadOwner) {
        this.kind = 2;
        this.payload = threadOwner;
    }

    /**
     * The counter starts at 1, so threads are named with #1, #2 and so on.
     */
    public NamedThreadFactory() {
        this.kind = 0;
        this.payload = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return new Thread(runnable, "ModernAsyncTask #" + ((AtomicInteger) this.payload).getAndIncrement());
            case 1:
                return new Thread(runnable, String.format("firebase-installations-executor-%d", ((AtomicInteger) this.payload).getAndIncrement()));
            default:
                ThreadOwner threadOwner = (ThreadOwner) this.payload;
                // Throws NullPointerException for a null owner before any thread is created.
                threadOwner.getClass();
                Thread newThread = Executors.defaultThreadFactory().newThread(runnable);
                newThread.setName("FirebaseDatabaseWorker");
                newThread.setDaemon(true);
                newThread.setUncaughtExceptionHandler(new CrashHandler(this));
                return newThread;
        }
    }
}
