/*
 * Continuation frame for the suspending CacheStore.fetch. Resuming stores the delivered value,
 * sets the top bit of stateBits and re-enters fetch.
 */
package app.session;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public int stateBits;

    public final CacheStore store;

    public Object resultValue;

    public StoreContinuation(CacheStore store, Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Flag the state so the store knows it is being resumed
        this.stateBits |= Integer.MIN_VALUE;
        // Both leading arguments are null here, so on this path fetch receives only this frame.
        return this.store.fetch(null, null, this);
    }
}
