package app.threads;

import android.util.Log;

/**
 * Checks that a call runs on the thread it needs; a wrong thread is logged, not thrown.
 */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void verify(ThreadCondition condition, ThreadKind kind) {
        if (!condition.holds()) {
            Log.d("FirebaseCrashlytics", "Must be called on a " + kind + " thread, was called on "
                    + Thread.currentThread().getName() + ".");
        }
    }
}
