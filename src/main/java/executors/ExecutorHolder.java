package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared executor that shell work runs on.
 */
public final class ExecutorHolder {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private ExecutorHolder() {
    }
}
