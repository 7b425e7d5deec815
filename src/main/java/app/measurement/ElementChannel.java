package app.measurement;

/**
 * An unbounded channel of non-null elements: senders and receivers each take the next cell by
 * their counter; cells live in linked segments of SEGMENT_SIZE. Receiving and closing are the
 * NameResolver members (as inlined in app.channel.CancelHandler).
 */
public final class ElementChannel<E> implements NameResolver {
    /** Masks the send counter out of the send state. */
    static final long COUNTER_MASK = (1L << 60) - 1;
    /** A cell whose element was received. */
    static final Object TAKEN = new Object();
    /** A cell given up by its receiver; its sender moves on. */
    static final Object BROKEN = new Object();

    volatile long sendState;
    volatile long receivers;
    volatile Segment receiveSegment;
    volatile Object closeCause = ConsentSettings.NO_CLOSE_CAUSE;
    volatile Object closeHandler;
    private volatile Segment<E> sendSegment;

    public ElementChannel() {
        Segment<E> first = new Segment<>(0, null);
        sendSegment = first;
        receiveSegment = first;
    }

    /** The segment with this id, following (and adding) links from start. */
    static Segment segmentAt(Segment start, long id) {
        Segment segment = start;
        while (segment.id < id) {
            Segment next = (Segment) segment.next.get();
            if (next == null) {
                segment.next.compareAndSet(null, new Segment(segment.id + 1, segment));
                next = (Segment) segment.next.get();
            }
            segment = next;
        }
        return segment;
    }

    /** A channel maps no names: the name is handed back as it is. */
    @Override
    public String resolve(String name, String errorMessageFormat) {
        return name;
    }

    /** Adds element without waiting; false once the channel is closed. */
    public boolean trySend(E element) {
        while (true) {
            long state = sendState;
            if ((state >>> 60) != 0) {
                return false;
            }
            if (!sendStateUpdater.compareAndSet(this, state, state + 1)) {
                continue;
            }
            long s = state & COUNTER_MASK;
            Segment<E> segment = segmentAt(sendSegment, s / ConsentSettings.SEGMENT_SIZE);
            sendSegment = segment;
            if (segment.cells.compareAndSet((int) (s % ConsentSettings.SEGMENT_SIZE), null, element)) {
                return true;
            }
        }
    }
}
