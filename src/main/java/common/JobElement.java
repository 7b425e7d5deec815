package common;

import execution.ContextCombiner;
import execution.ExecutionContext;

/**
 * A job, the context element that tasks are cancelled through; it may have a parent job.
 */
public interface JobElement extends ExecutionContext {
    @Override
    default Object fold(Object initial, ContextCombiner combiner) {
        return combiner.combine(initial, this);
    }
}
