package connection;

/**
 * Runs its manager's pending work, once: process() clears it first.
 */
public final class ConnectionWorker {
    public final ConnectionManager manager;

    public ConnectionWorker(ConnectionManager manager) {
        this.manager = manager;
    }

    public void process() {
        Object work = manager.pending;
        manager.pending = null;
        if (work instanceof Runnable) {
            ((Runnable) work).run();
        }
    }
}
