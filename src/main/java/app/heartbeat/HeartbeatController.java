/*
 * Holds what heartbeat jobs need: a store built from the Context and app id, a lazy user-agent
 * source and the executor the jobs run on. flushHeartbeats does nothing when the provider set is
 * empty or the device is locked. Otherwise it queues a HeartbeatCallable of kind 1 on the
 * executor, which records one heartbeat.
 */
package app.heartbeat;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

import app.DbRow;

import lazy.TaskExecutor;

public final class HeartbeatController implements HeartbeatInfo, HeartbeatObserver {
    public final TaskExecutor storageProvider;
    public final Set providers;
    public final Executor executor;
    public final TaskExecutor agentProvider;
    public final Context context;

    public HeartbeatController(Context context, String appId, Set providers, TaskExecutor agentProvider, Executor executor) {
        DbRow storageProvider = new DbRow(context, appId);
        this.storageProvider = storageProvider;
        this.providers = providers;
        this.executor = executor;
        this.agentProvider = agentProvider;
        this.context = context;
    }

    public final void flushHeartbeats() {
        if (this.providers.size() <= 0) {
            Tasks.forResult(null);
        } else if (!device.DeviceState.isUnlocked(this.context)) {
            Tasks.forResult(null);
        } else {
            HeartbeatCallable callable = new HeartbeatCallable(this, 1);
            Tasks.call(this.executor, callable);
        }
    }
}
