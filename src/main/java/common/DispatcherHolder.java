package common;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import execution.ContextCombiner;
import execution.ExecutionContext;

/**
 * The dispatchers that tasks run on; background is a pool of threads for blocking work.
 */
public final class DispatcherHolder implements ExecutionContext {
    public static final DispatcherHolder background = new DispatcherHolder(Executors.newCachedThreadPool());

    public final Executor executor;

    public DispatcherHolder(Executor executor) {
        this.executor = executor;
    }

    @Override
    public Object fold(Object initial, ContextCombiner combiner) {
        return combiner.combine(initial, this);
    }
}
