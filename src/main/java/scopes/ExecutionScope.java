package scopes;

import execution.ExecutionContext;

/**
 * A scope that tasks are started in, with the context they run with.
 */
public final class ExecutionScope {
    public final ExecutionContext context;

    public ExecutionScope(ExecutionContext context) {
        this.context = context;
    }
}
