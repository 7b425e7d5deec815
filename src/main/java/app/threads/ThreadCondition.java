package app.threads;

import android.os.Looper;

/**
 * A test of the current thread, picked by kind: kind 1 holds off the main thread.
 */
public final class ThreadCondition {
    public final int kind;

    public ThreadCondition(int kind) {
        this.kind = kind;
    }

    public boolean holds() {
        return Looper.myLooper() != Looper.getMainLooper();
    }
}
