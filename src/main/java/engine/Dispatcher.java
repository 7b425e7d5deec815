package engine;

import android.os.Handler;
import android.util.Log;

import events.Event;

import java.util.LinkedHashSet;
import java.util.Set;

import store.Path;

/**
 * Sends writes of the data tree and reports their outcome; callbacks run on its handler.
 */
public final class Dispatcher {
    public final Handler handler;
    public final HandlerHolder handlerHolder;
    /** The ids of the writes sent and not yet acknowledged. */
    public final Set<Long> pendingWrites = new LinkedHashSet<>();

    public Dispatcher(Handler handler) {
        this.handler = handler;
        this.handlerHolder = new HandlerHolder(this);
    }

    /** Logs a failed write; a null error logs nothing. */
    public static void trace(Dispatcher dispatcher, String operation, Path path, Event error) {
        if (error != null) {
            Log.w("Dispatcher", operation + " at " + path + " failed: " + error);
        }
    }

    /** The write is acknowledged, whether it succeeded or not. */
    public static void record(Dispatcher dispatcher, long writeId, Path path, Event error) {
        dispatcher.pendingWrites.remove(writeId);
    }
}
