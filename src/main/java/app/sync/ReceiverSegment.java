package app.sync;

import app.measurement.Segment;

/**
 * A receiver waiting on a channel cell, told which cell it waits on.
 */
public interface ReceiverSegment {
    void register(Segment<?> segment, int index);
}
