package app.session;

import app.settings.Unit;

import app.suspension.CheckedChangeListener;

import app.coroutines.AppInstanceStatus;

import app.continuation.SuspendLambda;

import app.functions.SuspendFunction2;

public final class StringSuspendLambda extends SuspendLambda implements SuspendFunction2 {
    public Object input;

    public StringSuspendLambda(int i, AppInstanceStatus appInstanceStatusVar) {
        super(i, appInstanceStatusVar);
    }

    @Override
    public final AppInstanceStatus create(Object obj, AppInstanceStatus appInstanceStatusVar) {
        // Each call gets a fresh instance holding its own input, so invocations never overwrite
        // each other's input.
        StringSuspendLambda stringSuspendLambda = new StringSuspendLambda(2, appInstanceStatusVar);
        stringSuspendLambda.input = obj;
        return stringSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts require a String and an AppInstanceStatus; any other type throws
        // ClassCastException.
        StringSuspendLambda stringSuspendLambda = (StringSuspendLambda) create((String) obj, (AppInstanceStatus) obj2);
        Unit unit = Unit.INSTANCE;
        // The invokeSuspend result is discarded; invoke always returns Unit.INSTANCE.
        stringSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CheckedChangeListener checkedChangeListener = CheckedChangeListener.COROUTINE_SUSPENDED;
        ViewFinder.throwOnFailure(obj);
        String str = (String) this.input;

        return Unit.INSTANCE;
    }
}
