package app.continuation;

import app.coroutines.AppInstanceStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A suspending lambda: Kotlin's SuspendLambda, created afresh for each call with its input.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements AppInstanceStatus {
    public SuspendLambda(int arity, AppInstanceStatus completion) {
        super(arity, completion);
    }

    public abstract AppInstanceStatus create(Object value, AppInstanceStatus completion);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, (AppInstanceStatus) completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
