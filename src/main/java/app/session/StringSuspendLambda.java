/*
 * Suspending two-argument block over a String. invoke uses create to bind the string to a fresh
 * instance, runs the body once with Unit and returns Unit. The body checks the resume value for
 * failure and reads the input back as a String.
 */
package app.session;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class StringSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public StringSuspendLambda(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The copy is always built with arity 2, whatever arity this instance was constructed
        // with.
        StringSuspendLambda stringSuspendLambda = new StringSuspendLambda(2, completion);
        stringSuspendLambda.input = obj;
        return stringSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts require a String and a Continuation; any other type throws
        // ClassCastException.
        StringSuspendLambda stringSuspendLambda = (StringSuspendLambda) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stringSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = (String) this.input;

        return Unit.INSTANCE;
    }
}
