package counters;

/**
 * Counts the writes made during one flush.
 */
public final class WriteStatus {
    public int numWrites;
}
