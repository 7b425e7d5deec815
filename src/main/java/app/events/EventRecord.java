package app.events;

/**
 * A recorded switch: whether it is on.
 */
public final class EventRecord {
    public final boolean enabled;

    public EventRecord(boolean enabled) {
        this.enabled = enabled;
    }
}
