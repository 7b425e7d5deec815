/*
 * Suspending two-argument block that edits a ConfigMap for one key and then saves it through
 * CacheStore. invoke uses create to build a fresh copy bound to the map, runs its body once with
 * Unit and returns Unit. The body writes value under key, or removes key when value is null, and
 * then calls CacheStore.save with the store and the edited map.
 */
package app.session;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.preferences.ConfigKey;

import app.preferences.ConfigMap;

public final class StoreSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public final ConfigKey key;

    public final CacheStore store;

    public final Object value;

    public StoreSuspendLambda(ConfigKey key, CacheStore store, Object value, Continuation completion) {
        // Arity 2 tells the SuspendLambda base that invoke takes two arguments.
        super(2, completion);
        this.value = value;
        this.key = key;
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // A new instance is made for each call, so the input map is bound per invocation and never
        // shared.
        StoreSuspendLambda storeSuspendLambda = new StoreSuspendLambda(this.key, this.store, this.value, completion);
        storeSuspendLambda.input = obj;
        return storeSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires a ConfigMap as the first argument; any other type throws
        // ClassCastException.
        StoreSuspendLambda storeSuspendLambda = (StoreSuspendLambda) create((ConfigMap) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        storeSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before the map is touched.
        ResultKt.throwOnFailure(obj);
        ConfigMap configMapVar = (ConfigMap) this.input;
        if (this.value != null) {
            configMapVar.put(this.key, this.value);
        } else {
            // A null value removes the key from the stored map
            configMapVar.ensureMutable();
            configMapVar.entries.remove(this.key);
        }
        // Saving follows both branches, so a removal is persisted just as a put is.
        CacheStore.save(this.store, configMapVar);
        return Unit.INSTANCE;
    }
}
