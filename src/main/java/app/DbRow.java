package app;

import android.content.Context;

import app.heartbeat.HeartbeatStore;
import lazy.TaskExecutor;

/**
 * Opens the heartbeat store of one app (by context and app id) on the first get, and hands out
 * that same store afterwards.
 */
public final class DbRow implements TaskExecutor {

    private final Context context;
    private final String appId;
    private HeartbeatStore store;

    public DbRow(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    @Override
    public synchronized Object get() {
        if (store == null) {
            store = new HeartbeatStore(context, appId);
        }
        return store;
    }
}
