/*
 * Runs a list of data migrations through ListSendLambda against an in-memory store and checks the
 * expected outcome. All matching migrations are applied in one stored update, then the clean-ups
 * run in list order. The first clean-up failure is thrown, and later failures are attached to it
 * as suppressed. The migration factory and Store write to one shared log list, so the test can
 * compare stores and clean-ups as a single sequence.
 */
package app.channel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import channel.InitializerApi;
import channel.DataMigration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import org.junit.Test;

public class MigrationRunTest {
    /**
     * A continuation that ignores any result it is given; the shown migrations and store return
     * their answers directly rather than resuming it.
     */
    private static final Continuation<Object> DONE = new Continuation<Object>() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object result) { }
    };

    /** Appends its name to the data when the data has the expected length; its clean-up may fail. */
    private static DataMigration migration(String name, int whenLength, RuntimeException cleanUpFailure, List<String> log) {
        return new DataMigration() {
            // Answers true only when the data so far has exactly whenLength characters. This
            // chains the migrations: each appended name adds one character and so enables the
            // migration waiting for the next length.
            public Object shouldMigrate(Object data, Continuation<? super Boolean> c) { return ((String) data).length() == whenLength; }
            public Object migrate(Object data, Continuation<Object> c) { return data + name; }
            public Object cleanUp(Continuation<? super Unit> c) {
                log.add(name);
                if (cleanUpFailure != null) throw cleanUpFailure;
                return Unit.INSTANCE;
            }
        };
    }

    /** Holds the stored data; updateData stores what the block answers, and the log sees it first. */
    private static final class Store implements InitializerApi {
        /**
         * Starts with no characters, which is the length the first migration (whenLength 0) waits
         * for.
         */
        Object data = "";
        final List<String> log;

        Store(List<String> log) { this.log = log; }

        @SuppressWarnings("unchecked")
        public Object updateData(Function2 block, Continuation c) {
            // The block's answer replaces the data before it is logged, so each call logs the
            // final stored value once.
            data = ((Function2<Object, Object, Object>) block).invoke(data, c);
            log.add("stored " + data);
            return data;
        }
    }

    @Test
    public void everyCleanUpRunsAfterTheUpdateAndTheFirstFailureIsThrown() {
        List<String> log = new ArrayList<>();
        RuntimeException e1 = new RuntimeException("e1"), e2 = new RuntimeException("e2");
        List<DataMigration> migrations = Arrays.asList(
                migration("A", 0, e1, log), migration("B", 1, null, log), migration("x", 9, null, log), migration("C", 2, e2, log));
        Store store = new Store(log);
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> new ListSendLambda(migrations).invoke(store, DONE));
        assertSame(e1, thrown);
        // e2 from C's clean-up is expected as suppressed on e1, and B's clean-up between the two
        // still runs.
        assertArrayEquals(new Throwable[]{e2}, thrown.getSuppressed());
        assertEquals("ABC", store.data);
        // The single store comes before any clean-up, so every migration happens inside the one
        // update and the clean-ups follow in list order.
        assertEquals(Arrays.asList("stored ABC", "A", "B", "C"), log);
    }
}
