package app.measurement;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public interface NameResolver {
  /**
   * Implementations get both the name and a format for error messages.
   */
  String resolve(String name, String errorMessageFormat);

  // The element-channel role (ElementChannel holds the state these reach). The send state keeps
  // the close status in its top 4 bits (0 open, 2 closed, 3 cancelled) and the send counter below.
  AtomicReferenceFieldUpdater<NameResolver, Object> closeCauseUpdater =
      (AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(ElementChannel.class, Object.class, "closeCause");
  AtomicLongFieldUpdater<NameResolver> sendStateUpdater =
      (AtomicLongFieldUpdater) AtomicLongFieldUpdater.newUpdater(ElementChannel.class, "sendState");
  AtomicLongFieldUpdater<NameResolver> receiversUpdater =
      (AtomicLongFieldUpdater) AtomicLongFieldUpdater.newUpdater(ElementChannel.class, "receivers");
  AtomicReferenceFieldUpdater<NameResolver, Segment> receiveSegmentUpdater =
      (AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(ElementChannel.class, Segment.class, "receiveSegment");
  AtomicReferenceFieldUpdater<NameResolver, Object> closeHandlerUpdater =
      (AtomicReferenceFieldUpdater) AtomicReferenceFieldUpdater.newUpdater(ElementChannel.class, Object.class, "closeHandler");

  /** Runs once the channel is closed; nothing waits on this channel, so nothing is woken. */
  default void afterClose() {
  }

  /**
   * Whether a channel in this send state is closed. For a receive a closed channel counts as
   * closed only once every sent element has been received.
   */
  default boolean isClosed(long sendState, boolean forReceive) {
    switch ((int) (sendState >>> 60)) {
      case 0:
      case 1:
        return false;
      case 2:
        return !forReceive || receiversUpdater.get(this) >= (sendState & ElementChannel.COUNTER_MASK);
      default:
        return true;
    }
  }

  /** The receive segment with this id, walked to (and made) from start. */
  default Segment findSegment(long id, Segment start) {
    Segment found = ElementChannel.segmentAt(start, id);
    Segment current;
    while ((current = receiveSegmentUpdater.get(this)).id < found.id
        && !receiveSegmentUpdater.compareAndSet(this, current, found)) {
    }
    return found;
  }

  /**
   * Takes the element of cell index. An empty cell whose sender is still on its way is lost to
   * it (RESULT_FAILED); an empty cell with none is given up (RESULT_SUSPEND), so that no later
   * sender stores into it.
   */
  default Object receiveFromCell(Segment segment, int index, long globalId, Object waiter) {
    while (true) {
      Object cell = segment.cells.get(index);
      if (cell == null) {
        if (segment.cells.compareAndSet(index, null, ElementChannel.BROKEN)) {
          return globalId < (sendStateUpdater.get(this) & ElementChannel.COUNTER_MASK)
              ? ConsentSettings.RESULT_FAILED : ConsentSettings.RESULT_SUSPEND;
        }
      } else if (cell == ElementChannel.BROKEN || cell == ElementChannel.TAKEN) {
        return ConsentSettings.RESULT_INVALID;
      } else if (segment.cells.compareAndSet(index, cell, ElementChannel.TAKEN)) {
        return cell;
      }
    }
  }

  /** Moves the buffer end past globalId; the channel is unbounded, so there is nothing to move. */
  default void advanceBuffer(long globalId) {
  }

  /** The first cell past the buffer: none, the channel is unbounded. */
  default long bufferEnd() {
    return Long.MAX_VALUE;
  }

  /** The handler for elements that are never delivered: the channel has none. */
  default Object getElementHandler() {
    return null;
  }
}
