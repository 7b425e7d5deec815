/*
 * Holds start and end offsets as longs, without checking their order.
 */
package app.storage.model;

/**
 * Definition of a range.
 */
public final class OffsetRange {
    public final long start;
    public final long end;

    public OffsetRange(final long start, final long end) {
        this.start = start;
        this.end = end;
    }
}
