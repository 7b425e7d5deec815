/*
 * Tests CancelHandler, whose last constructor argument picks the behaviour. With 0 it completes a
 * SimpleActor: it calls the completion callback, closes the queue and passes each queued message
 * with the cause to the undelivered handler. With 2 it runs a handler on one element and routes a
 * failure to the context's CoroutineExceptionHandler. With 1 it hands an element to the channel's
 * element handler.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import app.measurement.ConsentSettings;
import app.measurement.NameResolver;
import app.session.SimpleActor;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import org.junit.Test;

public class CancelHandlerTest {
    @Test
    public void completionClosesTheQueueAndHandsBackEveryMessage() {
        SimpleActor<String> actor = new SimpleActor<>();
        List<String> expected = new ArrayList<>();
        // The completion callback runs first, then each of the 40 queued messages follows in send
        // order, every one with the cause message "c".
        expected.add("complete:c");
        for (int i = 0; i < 40; i++) {
            actor.queue.trySend("m" + i);
            expected.add("m" + i + ":c");
        }
        List<String> log = new ArrayList<>();
        Function1<Throwable, Unit> onComplete = t -> {
            log.add("complete:" + t.getMessage());
            return Unit.INSTANCE;
        };
        Function2<Object, Throwable, Unit> onUndelivered = (m, t) -> {
            log.add(m + ":" + t.getMessage());
            return Unit.INSTANCE;
        };

        new CancelHandler(onComplete, actor, onUndelivered, 0).invoke(new RuntimeException("c"));

        assertEquals(expected, log);
        // After completion the queue is closed, so a late send is refused.
        assertFalse(actor.queue.trySend("late"));
    }

    @Test
    public void undeliveredHandlerFailureGoesToTheContextHandler() {
        IllegalStateException boom = new IllegalStateException("boom");
        List<Throwable> caught = new ArrayList<>();
        CoroutineContext context = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((ctx, t) -> {
            caught.add(t);
            return Unit.INSTANCE;
        });
        Function1<Object, Unit> handler = m -> {
            throw boom;
        };

        new CancelHandler(handler, "m", context, 2).invoke(null);

        assertEquals(1, caught.size());
        // The context handler receives an exception whose cause is the handler's failure, not that
        // failure itself.
        assertSame(boom, caught.get(0).getCause());
    }

    @Test
    public void undeliveredElementGoesToTheChannelsHandler() {
        List<Object> handed = new ArrayList<>();
        NameResolver channel = new NameResolver() {
            public String resolve(String name, String errorMessageFormat) { return name; }
            public Object getElementHandler() {
                return (Function1<Object, Unit>) element -> {
                    handed.add(element);
                    return Unit.INSTANCE;
                };
            }
        };

        new CancelHandler("m", channel, EmptyCoroutineContext.INSTANCE, 1).invoke(null);
        new CancelHandler(ConsentSettings.CLOSED_MARKER, channel, EmptyCoroutineContext.INSTANCE, 1).invoke(null);

        // Only "m" reaches the channel's element handler; the CLOSED_MARKER element is not handed
        // on.
        assertEquals(List.of("m"), handed);
    }
}
