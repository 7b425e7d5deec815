package app.broadcast;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

/**
 * Base receiver with a shared registry keyed by id.
 */
public abstract class ReceiverBase extends BroadcastReceiver {

    /**
     * Both fields are static, so every receiver shares the registry and the id counter.
     */
    public static final SparseArray registry = new SparseArray();

    public static int nextId = 1;

}
