/*
 * Checks that cancelling a back-press cancellable does four things: it removes its callback from
 * the dispatcher, clears the dispatcher's current callback, detaches itself from the callback, and
 * runs the callback's hook once before clearing it.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.o00000O_2;

import org.junit.Test;

public class OnBackPressedCancellableTest {
    @Test
    public void cancelUnregistersTheCallbackAndRunsItsHookOnce() {
        OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher();
        o00000O_2 callback = new o00000O_2();
        int[] hookRuns = {0};
        callback.OooO0OO = () -> {
            hookRuns[0]++;
            return null;
        };
        OnBackPressedCancellable cancellable = new OnBackPressedCancellable(dispatcher, callback);
        // These links are set by hand so that cancel has each of them to undo.
        dispatcher.OooO0O0.add(callback);
        dispatcher.OooO0OO = callback;
        callback.OooO0O0.add(cancellable);

        cancellable.cancel();
        // A second cancel must change nothing, so the hook count stays at 1.
        cancellable.cancel();

        assertFalse(dispatcher.OooO0O0.contains(callback));
        assertNull(dispatcher.OooO0OO);
        assertFalse(callback.OooO0O0.contains(cancellable));
        assertEquals(1, hookRuns[0]);
        assertNull(callback.OooO0OO);
    }
}
