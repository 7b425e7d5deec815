package backend;

import app.measurement.SessionController;

/**
 * Holds the task posted when an activity pauses, so that a resume within its delay cancels it.
 */
public final class BackendFactoryHolder {
    public final SessionController owner;
    public Runnable pendingTask;

    public BackendFactoryHolder(SessionController owner) {
        this.owner = owner;
    }

    /** Cancels the pending pause task and marks the app as in the foreground. */
    public final void cancelPending() {
        this.owner.checkThread();
        if (this.pendingTask != null && this.owner.mainHandler != null) {
            this.owner.mainHandler.removeCallbacks(this.pendingTask);
        }
        this.pendingTask = null;
        this.owner.getStore().flag.setValue(false);
        this.owner.pending = false;
    }
}
