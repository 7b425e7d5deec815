/*
 * Runs DeferredAction with two kinds and checks the effect of each. Kind 19 writes a preference
 * queue's entries under its key. Kind 6 moves a lifecycle owner through pause and then stop.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.lifecycle.OooOo_2;
import androidx.lifecycle.o00000O0_2;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceQueue;

@RunWith(RobolectricTestRunner.class)
public class DeferredActionTest {
    @Test
    public void queueSyncJoinsEntriesEachFollowedBySeparator() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("q", 0);
        PreferenceQueue queue = new PreferenceQueue(prefs, "topics", ",");
        queue.entries.add("a");
        queue.entries.add("b");
        new DeferredAction(queue, 19).run();
        // Each entry is followed by the separator, so the two entries leave a trailing comma.
        assertEquals("a,b,", prefs.getString("topics", null));
    }

    @Test
    public void delayedPauseDispatchesPauseThenStopWhenNothingRuns() {
        o00000O0_2 owner = new o00000O0_2();
        // With OooOOO false, the action is expected to dispatch both events and set OooOOOO.
        owner.OooOOO = false;
        new DeferredAction(owner, 6).run();
        assertEquals(Arrays.asList(OooOo_2.ON_PAUSE, OooOo_2.ON_STOP), owner.OooOOo0.events);
        assertTrue(owner.OooOOOO);
    }
}
