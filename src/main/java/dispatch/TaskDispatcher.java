package dispatch;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class TaskDispatcher {
    private static final TaskDispatcher INSTANCE = new TaskDispatcher();

    public static TaskDispatcher getInstance() {
        return INSTANCE;
    }

    /** Queues the runnable on the main thread's looper. */
    public void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
