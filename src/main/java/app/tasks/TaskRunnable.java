/*
 * Wraps one store write as a Runnable to be run later, with run choosing the write by kind.
 */
package app.tasks;

import app.measurement.AppContext;
import app.measurement.AppComponent;
import app.measurement.QueueStore;
import app.measurement.UploadStatus;

/**
 * A store write run on the measurement worker; kind 13 keeps an sgtm upload status.
 */
public final class TaskRunnable implements Runnable {
    public final AppComponent store;
    public final AppContext context;
    public final Object value;
    public final int kind;
    public final int flags;

    public TaskRunnable(AppComponent store, AppContext context, Object value, int kind, int flags) {
        this.store = store;
        this.context = context;
        this.value = value;
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final void run() {
        // Any other kind does nothing. For kind 13, store must be a QueueStore and value an
        // UploadStatus, or the casts throw ClassCastException.
        if (this.kind == 13) {
            ((QueueStore) this.store).updateStatus((UploadStatus) this.value);
        }
    }
}
