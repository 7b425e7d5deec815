package execution;

/**
 * The context with no elements.
 */
public class EmptyExecutionContext implements ExecutionContext {
    public static final EmptyExecutionContext INSTANCE = new EmptyExecutionContext();

    @Override
    public Object fold(Object initial, ContextCombiner combiner) {
        return initial;
    }
}
