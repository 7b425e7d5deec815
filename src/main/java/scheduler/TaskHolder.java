package scheduler;

/**
 * Holds the throttled task that a queued run finishes.
 */
public final class TaskHolder {
    public final ThrottledTask holder;

    public TaskHolder(ThrottledTask holder) {
        this.holder = holder;
    }
}
