package app.continuation;

import app.coroutines.AppInstanceStatus;

/**
 * The state of a suspended step: Kotlin's ContinuationImpl, whose resumption runs invokeSuspend.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements AppInstanceStatus {
    public ContinuationImpl(AppInstanceStatus completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
