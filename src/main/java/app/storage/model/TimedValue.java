/*
 * Pairs a long timestamp with an EntryKind value, both fixed once constructed.
 */
package app.storage.model;

/**
 * Represents a record.
 */
public final class TimedValue {
    public final long timestamp;
    public final EntryKind value;

    public TimedValue(final long timestamp, final EntryKind value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
