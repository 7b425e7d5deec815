package app.measurement;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * SEGMENT_SIZE cells of an element channel; segment id holds the cells id * SEGMENT_SIZE
 * onwards. Segments are linked in id order.
 */
public final class Segment<E> {
    public final long id;
    final AtomicReferenceArray<Object> cells = new AtomicReferenceArray<>(ConsentSettings.SEGMENT_SIZE);
    final AtomicReference<Segment<E>> next = new AtomicReference<>();
    volatile Segment<E> previous;

    public Segment(long id, Segment<E> previous) {
        this.id = id;
        this.previous = previous;
    }

    /** A receive gave up on a cell of this segment; its cells keep no waiter, so nothing is held. */
    public void clearSlot() {
    }

    /** Drops the link to the previous segment, whose cells are all used. */
    public void clearPrevious() {
        previous = null;
    }
}
