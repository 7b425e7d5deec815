package app.channel

import app.core.StringUtils

import app.delivery.DeliveryErrors

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

import app.measurement.ClosedReceive
import app.measurement.ClosedSend
import app.measurement.ConsentSettings
import app.measurement.NameResolver
import app.util.ObjectEquality
import app.measurement.Segment

import app.session.SimpleActor

import app.sync.ReceiverSegment

/**
 * Runs one of three paths chosen by kind. Kind 0 closes an actor's channel with the given cause
 * and then drains its remaining elements. Kind 1 passes an element to a channel's element handler.
 * Any other kind calls a handler with a stored argument. The three fields change role by kind: for
 * kind 1, function holds the element and state holds the channel.
 */
class CancelHandler(
    val function: Any?,
    val state: Any?,
    val channel: Any?,
    val kind: Int,
) : Lambda<Unit>(1), Function1<Throwable?, Unit> {
    /**
     * Used as the completion callback with the failure cause, or null, and forwards it to first.
     */
    override fun invoke(p1: Throwable?) {
        return first(p1);
    }

    fun first(e: Throwable?) {
        when (kind) {
            0 -> {
                (function as Function1<Throwable?, Unit>).invoke(e)
                // Kind 0: state must be a SimpleActor whose queue is a NameResolver, or these
                // casts throw ClassCastException.
                var fixed: SimpleActor<*> = state as SimpleActor<*>
                val channel = fixed.queue as NameResolver
                var ch: NameResolver = channel

                // Stores the close cause unless one was already set.
                fun completed(): Boolean {
                    // Returns true only for the caller that swaps NO_CLOSE_CAUSE for e. If the
                    // swap fails but the field still holds NO_CLOSE_CAUSE, the loop retries; once
                    // another cause is stored, it returns false.
                    val noCloseCause = ConsentSettings.NO_CLOSE_CAUSE
                    while(true) {
                        val cur =
                            NameResolver.closeCauseUpdater
                        if (cur.compareAndSet(ch, noCloseCause, e)) {
                            return true
                        }
                        if (cur.get(ch) !== noCloseCause) {
                            return false
                        }
                    }
                }

                val willBeClosed = completed()

                // The top 4 bits hold the close status, the lower 60 bits the counter.
                do {
                    val cur =
                        NameResolver.sendStateUpdater
                    val originState = cur.get(ch);
                    // Keeps the low 60 bits, since 1152921504606846975 is 2^60 − 1. For example,
                    // status 1 with counter 5 becomes (3 shl 60) or 5, and status 0 becomes 2. Any
                    // other status leaves the loop unchanged.
                    val originCounter = originState and 1152921504606846975
                    val nextState =
                        (originCounter or (when ((originState shr 60).toInt()) {
                            0 -> 2;

                            1 -> 3;

                            else -> break
                        }.toLong() shl 60));

                    // A failed compare-and-set means another thread changed the send state, so the
                    // loop rereads it and recomputes.
                    if (cur.compareAndSet(ch, originState, nextState)) {
                        break;
                    }

                } while (true)
                // Runs after the status bits are set, so it sees the channel as closed.
                ch.afterClose();
                // Only the call that stored the cause moves the close handler on, so at most one
                // caller does it.
                if (willBeClosed) {
                    during@ do {
                        val handler = NameResolver.closeHandlerUpdater
                        val cur = handler.get(ch);
                        // With no handler registered, the slot gets the CLOSE_HANDLER_CLOSED
                        // marker. A registered handler is replaced by CLOSE_HANDLER_INVOKED and
                        // called once with the stored cause.
                        val nextState =
                            if (cur == null) ConsentSettings.CLOSE_HANDLER_CLOSED else ConsentSettings.CLOSE_HANDLER_INVOKED;

                        if (handler.compareAndSet(ch, cur, nextState)) {
                            if (cur != null) {
                                (cur as Function1<Throwable?, Unit>).invoke(
                                    NameResolver.closeCauseUpdater.get(
                                        ch
                                    ) as Throwable?
                                )
                            }
                            break@during;
                        }
                    } while (true)
                }
                var result: Any? = null;
                // Receives one element per pass without suspending, and repeats while elements
                // keep being delivered.
                do {
                    val channel: NameResolver =
                        (fixed.queue as NameResolver);

                    var receivedValue: Any? = null;

                    // receive without suspending
                    continuing@ do {
                        val receivers = NameResolver.receiversUpdater.get(channel)
                        val sendState = NameResolver.sendStateUpdater.get(channel)

                        // A closed channel yields ClosedSend, which carries the stored cause.
                        if (channel.isClosed(sendState, true)) {
                            receivedValue = ClosedSend(NameResolver.closeCauseUpdater.get(channel) as Throwable?)
                            break@continuing
                        }

                        // When the receive count has reached the send counter (the low 60 bits),
                        // there is nothing to take.
                        if (receivers >= (sendState and 1152921504606846975)) {
                            receivedValue = ObjectEquality.failedResult
                            break@continuing
                        }

                        var segment = NameResolver.receiveSegmentUpdater.get(channel) as Segment<*>
                        while (true) {
                            if (channel.isClosed(NameResolver.sendStateUpdater.get(channel), true)) {
                                receivedValue = ClosedSend(NameResolver.closeCauseUpdater.get(channel) as Throwable?)
                                break@continuing;
                            } else {

                                // Claims a cell index. Its segment is index / SEGMENT_SIZE and its
                                // cell is index % SEGMENT_SIZE. For example, if SEGMENT_SIZE were
                                // 32, index 70 would be segment 2, cell 6.
                                val globalId =
                                    NameResolver.receiversUpdater.getAndIncrement(channel);
                                val id = globalId / ConsentSettings.SEGMENT_SIZE;
                                val targetSegement =
                                    (if (segment.id != id) {
                                        // When no segment is found, the loop retries with a fresh
                                        // index and keeps the old segment.
                                        channel.findSegment(
                                            id,
                                            segment
                                        )
                                            ?: continue
                                    } else segment) as Segment<*>;

                                val fetchedValue = channel.receiveFromCell(
                                    targetSegement,
                                    (globalId % ConsentSettings.SEGMENT_SIZE).toInt(),
                                    globalId,
                                    ConsentSettings.NO_WAITER
                                );
                                segment = targetSegement
                                receivedValue = when {
                                    // The cell has no element yet. Because NO_WAITER is passed,
                                    // nobody waits there: the buffer is advanced, the slot
                                    // cleared, and failedResult is reported.
                                    fetchedValue === ConsentSettings.RESULT_SUSPEND -> {
                                        (ConsentSettings.NO_WAITER as? ReceiverSegment)?.register(
                                            targetSegement,
                                            (globalId % ConsentSettings.SEGMENT_SIZE).toInt()
                                        )
                                        channel.advanceBuffer(globalId)
                                        targetSegement.clearSlot()
                                        ObjectEquality.failedResult
                                    }

                                    // The cell could not be used. If the index lies below the
                                    // buffer end, earlier cells are cleared, then the next index
                                    // is tried.
                                    fetchedValue === ConsentSettings.RESULT_FAILED -> {
                                        if (globalId < channel.bufferEnd())
                                            targetSegement.clearPrevious();

                                        continue;
                                    }

                                    // This outcome should never reach a receive without a waiter,
                                    // so it fails fast.
                                    fetchedValue === ConsentSettings.RESULT_INVALID -> {
                                        throw IllegalStateException("unexpected");
                                    }

                                    else -> {
                                        // An element was taken, so the cells before it are
                                        // released.
                                        targetSegement.clearPrevious();
                                        fetchedValue
                                    }
                                }

                                break
                            }
                        };

                    } while (false)

                    // A ClosedReceive or a null value ends the whole call. Any other value goes,
                    // together with e, to the function held in channel, and the drain repeats.
                    when (receivedValue) {
                        is ClosedReceive -> null;
                        else -> receivedValue
                    }.also {
                        if (it == null) {
                            result = null;
                            // Returns from first itself, not only from the also block.
                            return;
                        } else {
                            (this.channel as Function2<Any?, Throwable?, Unit>).invoke(it, e);
                            result = Unit;
                        }
                    }
                } while (result != null)
                return;
            }

            1 -> {
                // Kind 1 does nothing when function is CLOSED_MARKER. Otherwise function is the
                // element and state is the channel.
                if (function !== ConsentSettings.CLOSED_MARKER) {
                    val resultState = (state as NameResolver).elementHandler as Function1<Any?, Unit>;
                    StringUtils.requireValue(channel);
                    // The element goes to the channel's handler; its errors go to the context.
                    val error = DeliveryErrors.callCatching(resultState, function, null)
                    // Errors thrown by the element handler are caught and passed to the coroutine
                    // context held in channel, instead of being thrown here.
                    if (error != null) {
                        DeliveryErrors.handleException(channel as CoroutineContext, error)
                    }
                }
                return;
            }

            else -> {
                // Other kinds: function is a handler, state is its argument, and channel is the
                // context that receives its errors.
                val handler = function as Function1<Any?, Unit>
                val context = channel as CoroutineContext
                val error = DeliveryErrors.callCatching(handler, state, null)
                if (error != null) {
                    DeliveryErrors.handleException(context, error)
                }
                return;
            }
        }
    }
}
