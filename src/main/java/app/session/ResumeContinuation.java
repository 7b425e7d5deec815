/*
 * Continuation frame for the suspending ResumeOwner.resume. When it is resumed, it stores the
 * delivered value, sets the top bit of stateBits and calls resume again with itself.
 */
package app.session;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int stateBits;

    public Object result;

    public Object resultValue;

    public final ResumeOwner owner;

    public SavedState stateOwner;

    public ResumeContinuation(ResumeOwner resumeOwner, Continuation completion) {
        super(completion);
        this.owner = resumeOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Flag the state so the owner knows it is being resumed
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
