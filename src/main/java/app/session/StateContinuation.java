/*
 * Continuation frame for the suspending SessionLoader.load. On resume it keeps the delivered
 * value, marks the top bit of stateBits and calls load again, passing itself back as the frame.
 */
package app.session;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public int stateBits;

    public final SessionLoader loader;

    public Object resultValue;

    public SessionLoader previousLoader;

    public StateContinuation(SessionLoader loadStateUseCase, Continuation completion) {
        super(completion);
        this.loader = loadStateUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Flag the state so the loader knows it is being resumed
        this.stateBits |= Integer.MIN_VALUE;
        return this.loader.load(this);
    }
}
