package futures;

import java.util.concurrent.Executor;

/**
 * A listener of a future with its executor, in the future's list of listeners.
 */
public final class ListenerNode {
    public final Runnable task;
    public final Executor executor;
    public ListenerNode next;

    public ListenerNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
