/*
 * Checks CacheStore, which keeps session settings in a ConfigMap and derives SessionConfigs from
 * it; its step class StoreContinuation; and DelegatingSession, which forwards MeasurementApi
 * calls. Storing a value writes a new map, or drops the key for null, leaves the earlier map
 * untouched and rereads the configs. The continuation tests drive the store's steps by setting
 * stateBits directly: state 1 finishes into the caller, while an unknown state throws. The
 * delegation test records each call and its arguments through a dynamic proxy.
 */
package app.session;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import app.measurement.MeasurementApi;
import app.preferences.ConfigMap;
import app.session.bridge.DelegatingSession;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionSettingsTest {
    /**
     * Results passed to the caller continuation, in the order they arrive.
     */
    private final List<Object> finished = new ArrayList<>();
    /** The caller's continuation, which the store's steps finish into. */
    private final Continuation<Object> caller = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            // Records each result so a test can check what a resumed step finished with.
            finished.add(result);
        }
    };

    @Test
    public void storingASettingWritesOrDeletesItAndRereadsTheConfigs() {
        Map initial = new HashMap();
        // Enabled true and a cache duration of 3600 seed the configs; the sampling rate starts
        // unset.
        initial.put(CacheStore.SESSIONS_ENABLED, Boolean.TRUE);
        initial.put(CacheStore.CACHE_DURATION, 3600);
        CacheStore store = new CacheStore(new ConfigMap(initial));
        ConfigMap before = store.stored;

        // fetch finishes without suspending here, returning Unit rather than the coroutine
        // suspension marker, so the configs are already reread when it returns.
        assertSame(Unit.INSTANCE, store.fetch(CacheStore.SAMPLING_RATE, 0.5, caller));
        // The stored rate 0.5 now appears in second position beside the seeded true and 3600.
        assertEquals(new SessionConfigs(true, 0.5, null, 3600, null), store.configs);
        // The map taken before the write never gains the key, so a write replaces the stored map
        // rather than changing it.
        assertFalse(before.entries.containsKey(CacheStore.SAMPLING_RATE));

        // A null value drops the key, and the reread configs show that setting as null.
        store.fetch(CacheStore.SESSIONS_ENABLED, null, caller);
        assertEquals(new SessionConfigs(null, 0.5, null, 3600, null), store.configs);
        assertFalse(store.stored.entries.containsKey(CacheStore.SESSIONS_ENABLED));
        // A stored map is read-only, which is why each write above produced a new map.
        assertThrows(IllegalStateException.class, () -> store.stored.put(CacheStore.SAMPLING_RATE, 1.0));
    }

    @Test
    public void resumedStoreStepFinishesAndAnUnknownStepFails() {
        CacheStore store = new CacheStore(new ConfigMap(new HashMap()));
        StoreContinuation resumed = new StoreContinuation(store, caller);
        // State 1 is the step after the store's write, so resuming with Unit finishes the caller
        // directly with that Unit.
        resumed.stateBits = 1;
        resumed.resumeWith(Unit.INSTANCE);
        assertEquals(1, finished.size());
        assertSame(Unit.INSTANCE, finished.get(0));
        StoreContinuation unknown = new StoreContinuation(store, caller);
        // 7 matches no step, so invokeSuspend throws IllegalStateException instead of returning.
        unknown.stateBits = 7;
        assertThrows(IllegalStateException.class, () -> unknown.invokeSuspend(Unit.INSTANCE));
    }

    @Test
    public void delegatingSessionForwardsEachCallUnchanged() throws Exception {
        List<Object[]> calls = new ArrayList<>();
        // The proxy records each method name with its argument array and answers 7 for int, 8 for
        // long and null for all other return types, so results can be traced to the delegate.
        MeasurementApi delegate = (MeasurementApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MeasurementApi.class}, (proxy, method, args) -> {
                    calls.add(new Object[] {method.getName(), args});
                    Class<?> type = method.getReturnType();
                    return type == int.class ? (Object) 7 : type == long.class ? (Object) 8L : null;
                });
        DelegatingSession session = new DelegatingSession(delegate);
        Bundle params = new Bundle();
        for (Method method : MeasurementApi.class.getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                // Strings get "arg" plus their index, booleans true and any other parameter the
                // shared Bundle, so each forwarded argument can be compared with what was passed.
                args[i] = types[i] == String.class ? "arg" + i : types[i] == boolean.class ? Boolean.TRUE : params;
            }
            // Looks up the same signature on DelegatingSession, which must declare each
            // MeasurementApi method as public for getMethod to find it.
            Object result = DelegatingSession.class.getMethod(method.getName(), types).invoke(session, args);
            Object[] call = calls.get(calls.size() - 1);
            assertEquals(method.getName(), call[0]);
            // A proxy handler receives null, not an empty array, for a method without arguments,
            // hence the null expected.
            assertArrayEquals(args.length == 0 ? null : args, (Object[]) call[1]);
            if (method.getReturnType() == int.class) {
                // int results come back unchanged from the delegate's 7.
                assertEquals(7, result);
            }
        }
        // Exactly one delegate call per interface method: none calls the delegate twice or skips
        // it.
        assertEquals(MeasurementApi.class.getMethods().length, calls.size());
    }
}
