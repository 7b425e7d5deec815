package request;

/**
 * A tracked request and its state: 1 pending, 2 running, 3 waiting for a size, 4 complete, 5 failed,
 * 6 cleared.
 */
public class PendingRequest implements ActiveRequest {
    public final Object lock = new Object();
    public int state = 1;

    /** Starts the request unless it has already completed. */
    public void stop() {
        synchronized (lock) {
            if (state != 4) {
                state = 2;
            }
        }
    }

    /** Clears the request: it no longer runs or holds its result. */
    public void release() {
        synchronized (lock) {
            state = 6;
        }
    }

    public boolean isActive() {
        synchronized (lock) {
            return state == 2 || state == 3;
        }
    }

    public boolean isComplete() {
        synchronized (lock) {
            return state == 4;
        }
    }
}
