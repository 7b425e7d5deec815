package tasks;

import java.util.concurrent.Callable;

/**
 * Runs a callable and answers its result, with any failure unchecked.
 */
public interface CallableRunner {
    Object callUnchecked(Callable<?> callable);
}
