package connection;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import channels.Channel;

/**
 * Holds the open channel and the pending work, and runs enqueued tasks one at a time in order.
 */
public final class ConnectionManager implements Scheduler {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    public Channel channel;
    public Object pending;

    public void enqueue(ConnectionTask task) {
        executor.execute(task);
    }
}
