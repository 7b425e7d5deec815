package app.session;

import app.preferences.ConfigKey;
import app.preferences.ConfigMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The session settings cache: the stored settings map, and the settings read from it.
 */
public final class CacheStore {
    public static final ConfigKey SESSIONS_ENABLED = new ConfigKey("sessions_enabled");
    public static final ConfigKey SAMPLING_RATE = new ConfigKey("sampling_rate");
    public static final ConfigKey RESTART_TIMEOUT = new ConfigKey("session_restart_timeout");
    public static final ConfigKey CACHE_DURATION = new ConfigKey("cache_duration");
    public static final ConfigKey CACHE_UPDATED_TIME = new ConfigKey("cache_updated_time");

    /** The stored map, frozen; each write stores a new one. */
    public ConfigMap stored;

    public SessionConfigs configs;

    public CacheStore(ConfigMap stored) {
        stored.freeze();
        this.stored = stored;
        save(this, stored);
    }

    /** Reads the five settings of the map into the store's configs. */
    public static void save(CacheStore store, ConfigMap map) {
        store.configs = new SessionConfigs((Boolean) map.get(SESSIONS_ENABLED), (Double) map.get(SAMPLING_RATE),
                (Integer) map.get(RESTART_TIMEOUT), (Integer) map.get(CACHE_DURATION), (Long) map.get(CACHE_UPDATED_TIME));
    }

    /**
     * Suspending: stores one setting, or deletes it for a null value. A StoreContinuation that
     * resumes re-enters with null key and value, its step kept in its state bits.
     */
    public Object fetch(ConfigKey key, Object value, Continuation completion) {
        StoreContinuation continuation;
        if (completion instanceof StoreContinuation
                && (((StoreContinuation) completion).stateBits & Integer.MIN_VALUE) != 0) {
            continuation = (StoreContinuation) completion;
            continuation.stateBits -= Integer.MIN_VALUE;
        } else {
            continuation = new StoreContinuation(this, completion);
        }
        Object result = continuation.resultValue;
        switch (continuation.stateBits) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.stateBits = 1;
                if (edit(new StoreSuspendLambda(key, this, value, null), continuation)
                        == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /** Runs the edit on a copy of the stored map, then stores the copy. */
    private Object edit(StoreSuspendLambda transform, Continuation continuation) {
        ConfigMap copy = new ConfigMap(stored.entries);
        Object result = transform.invoke(copy, continuation);
        copy.freeze();
        stored = copy;
        return result;
    }
}
