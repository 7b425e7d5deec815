package execution;

/**
 * A set of elements that a task runs with (its job, its dispatcher).
 */
public interface ExecutionContext {
    /**
     * Folds the elements, left to right, into initial with the combiner.
     */
    Object fold(Object initial, ContextCombiner combiner);
}
