package events;

/**
 * A recorded event and when it happened (milliseconds).
 */
public class EventRecord {

    public final long timestamp;

    public EventRecord(long timestamp) {
        this.timestamp = timestamp;
    }
}
