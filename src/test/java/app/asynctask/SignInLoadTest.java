/*
 * Runs a SignInHubCall load end to end under Robolectric. startLoad builds the hub activity, sets
 * the result code and intent it should finish with, and registers an observer on a LoaderInfo.
 * After the future completes, idling the main looper lets any result reach the activity. The tests
 * cover a set with no members and a set holding a client.
 */
package app.asynctask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import app.loader.LoaderInfo;
import app.loader.RequestQueue;
import schedule.Scheduler;
import signin.SignInHubCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInLoadTest {
    private SignInHubActivity activity;

    private TaskRunner startLoad(Set scopes) {
        activity = Robolectric.buildActivity(SignInHubActivity.class).create().get();
        // Code 7 and the "signed-in" intent are what the hub must finish with in the first test.
        activity.Oooo0o0 = 7;
        activity.Oooo0o = new Intent("signed-in");
        SignInHubCall call = new SignInHubCall(activity, scopes);
        LoaderInfo info = new LoaderInfo(call);
        // Observing makes the data active, which starts the load on the pool.
        info.OooO0Oo(new LifecycleOwner() { public androidx.lifecycle.LifecycleRegistry getLifecycle() { return new androidx.lifecycle.LifecycleRegistry(); } }, new RequestQueue(call, new Scheduler(activity)));
        return call.pendingTask;
    }

    @Test
    public void theBackgroundLoadFinishesTheHubWithItsResult() throws Exception {
        TaskRunner runner = startLoad(new HashSet());
        assertNull(runner.future.get(5, TimeUnit.SECONDS));
        // Delivery waits on the main looper, so every check below comes after this idle.
        shadowOf(Looper.getMainLooper()).idle();

        // The runner ends in state 3 here, just as in the failing case.
        assertEquals(3, runner.state);
        assertNull(runner.loader.pendingTask);
        assertEquals(0, runner.doneLatch.getCount());
        assertTrue(activity.isFinishing());
        assertEquals(7, shadowOf(activity).getResultCode());
        assertEquals("signed-in", shadowOf(activity).getResultIntent().getAction());
        // A runner executes only once; putting it back as pending and executing it again must
        // throw.
        IllegalStateException again = assertThrows(IllegalStateException.class, () -> {
            runner.loader.pendingTask = runner;
            runner.loader.executePending();
        });
        assertTrue(again.getMessage().contains("already been executed"));
    }

    @Test
    public void aClientInTheSetFailsTheLoadAndNothingIsDelivered() throws Exception {
        Set scopes = new HashSet();
        // A client in the set makes the background load throw UnsupportedOperationException.
        scopes.add(new GoogleApiClient() { });
        TaskRunner runner = startLoad(scopes);
        ExecutionException failure =
                assertThrows(ExecutionException.class, () -> runner.future.get(5, TimeUnit.SECONDS));
        assertTrue(failure.getCause() instanceof UnsupportedOperationException);
        shadowOf(Looper.getMainLooper()).idle();

        // On failure the runner is cancelled and stays the loader's pending task, and the hub does
        // not finish.
        assertTrue(runner.cancelled.get());
        assertEquals(3, runner.state);
        assertSame(runner, runner.loader.pendingTask);
        assertFalse(activity.isFinishing());
    }
}
