/*
 * Builds a heartbeat controller through the kind-0 component factory against a hand-made
 * container, then flushes once and reads the store. The container answers Context with the
 * application and every other instance lookup with the app. It gives the direct executor for the
 * executor key, and a single adapter for the LibraryAdapter set while other sets are empty. With
 * one consumer present, a single flush records one heartbeat.
 */
package app.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import agent.AgentProvider;
import app.common.AppInstance;
import components.ComponentKey;
import inject.TaskQueue;
import lazy.TaskExecutor;

@RunWith(RobolectricTestRunner.class)
public class ComponentFactoryTest {
    /** The kind-0 factory wires a controller that records into the app's store. */
    @Test
    public void heartbeatFactoryBuildsARecordingController() {
        Context context = RuntimeEnvironment.getApplication();
        AppInstance app = new AppInstance(context, "hb");
        // Running tasks on the calling thread makes the flush complete before the store is read.
        Executor direct = Runnable::run;
        ComponentKey executorKey = ComponentKey.forClass(Executor.class);
        TaskQueue container = new TaskQueue() {
            public Object getInstance(Class type) {
                return type == Context.class ? context : app;
            }

            public Object getByKey(ComponentKey key) {
                // Only the executor key gets an object here; every other key returns null.
                return key.equals(executorKey) ? direct : null;
            }

            public Set setOf(ComponentKey key) {
                return key.equals(ComponentKey.forClass(LibraryAdapter.class))
                        ? Collections.singleton(new LibraryAdapter(0)) : Collections.emptySet();
            }

            public TaskExecutor getProvider(Class type) {
                // Any provider request returns a supplier of a fixed agent string, so the
                // heartbeat has a user agent to record.
                return () -> (AgentProvider) () -> "agent";
            }
        };

        HeartbeatController controller =
                (HeartbeatController) new ComponentFactory(executorKey, 0).create(container);
        // The controller keeps the executor that the factory fetched with executorKey.
        assertSame(direct, controller.executor);
        controller.flushHeartbeats();
        HeartbeatStore store = (HeartbeatStore) controller.storageProvider.get();
        assertEquals(1, store.getHeartbeats().size());
    }
}
