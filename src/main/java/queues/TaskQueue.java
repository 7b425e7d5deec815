package queues;

import java.util.ArrayDeque;

/**
 * Runs enqueued tasks one at a time, in order, on the thread that finds the queue idle.
 */
public final class TaskQueue {
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    private boolean running;

    public void enqueue(Runnable task) {
        synchronized (this) {
            pending.add(task);
            if (running) {
                return;
            }
            running = true;
        }
        while (true) {
            Runnable next;
            synchronized (this) {
                next = pending.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            next.run();
        }
    }
}
