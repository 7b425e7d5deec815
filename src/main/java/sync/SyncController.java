package sync;

/**
 * Whether syncing is active; the state changes under the shared lock.
 */
public final class SyncController {
    public static final Object lock = new Object();

    public boolean active;

    public void setActive(boolean active) {
        synchronized (lock) {
            this.active = active;
        }
    }
}
