package listeners;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Custom keys waiting to be written: markedData holds the key store (metadata.KeyValueStore),
 * marked while it has changes not yet written; pendingTask is the scheduled write; writeTarget
 * (persistence.WriteTarget) says where it goes, and internal whether these are internal keys.
 */
public final class PageClickListener {
    public final AtomicReference pendingTask = new AtomicReference();
    public final AtomicMarkableReference markedData;
    public final Object writeTarget;
    public final boolean internal;

    public PageClickListener(Object store, Object writeTarget, boolean internal) {
        this.markedData = new AtomicMarkableReference(store, false);
        this.writeTarget = writeTarget;
        this.internal = internal;
    }
}
