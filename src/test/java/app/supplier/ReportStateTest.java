/*
 * Checks that ReportState.singleton asks its factory once and reuses the result, and that wrapping
 * an already wrapped provider returns it as it is.
 */
package app.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ReportStateTest {
    @Test
    public void theDelegateIsAskedOnceAndWrappingTwiceChangesNothing() {
        AtomicInteger calls = new AtomicInteger();
        // Each factory call yields a new string numbered by the counter, so a second call would
        // show up as "instance 2".
        javax.inject.Provider<Object> factory = () -> "instance " + calls.incrementAndGet();
        app.provider.Provider scoped = ReportState.singleton(factory);
        assertEquals("instance 1", scoped.get());
        assertEquals("instance 1", scoped.get());
        assertEquals(1, calls.get());
        // Rewrapping returns the same provider, so repeated wrapping cannot stack layers.
        assertSame(scoped, ReportState.singleton(scoped));
    }
}
