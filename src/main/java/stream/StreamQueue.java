package stream;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Streams waiting to be read, first in first out.
 */
public final class StreamQueue {
    public final Queue queue = new ConcurrentLinkedQueue();
}
