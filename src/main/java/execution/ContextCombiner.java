package execution;

/**
 * Adds one element to a context: folding a context with it into another joins the two.
 */
public final class ContextCombiner {
    public static final ContextCombiner INSTANCE = new ContextCombiner();

    public Object combine(Object context, ExecutionContext element) {
        ExecutionContext left = (ExecutionContext) context;
        if (left == EmptyExecutionContext.INSTANCE) {
            return element;
        }
        return (ExecutionContext) (initial, combiner) -> combiner.combine(left.fold(initial, combiner), element);
    }
}
