/*
 * Keeps one process-wide cache, built on the application context, that wraps a SignInStorage. The
 * storage's saved account and options are loaded when the cache is built. getInstance creates the
 * cache lazily under the class lock and returns the same object on later calls. clear wipes the
 * storage's preferences while holding the storage's own lock.
 */
package signin;

import android.content.Context;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInAccountCache {
    public static SignInAccountCache instance;
    public final SignInStorage store;

    public SignInAccountCache(Context context) {
        SignInStorage storage = SignInStorage.getInstance(context);
        this.store = storage;
        storage.loadSavedAccount();
        storage.loadSavedOptions();
    }

    public static synchronized SignInAccountCache getInstance(Context context) {
        // The application context outlives any activity, so the singleton never keeps a destroyed
        // activity alive.
        Context applicationContext = context.getApplicationContext();
        synchronized (SignInAccountCache.class) {
            SignInAccountCache signInAccountCache = instance;
            if (signInAccountCache != null) {
                return signInAccountCache;
            }
            SignInAccountCache created = new SignInAccountCache(applicationContext);
            instance = created;
            return created;
        }
    }

    public final synchronized void clear() {
        SignInStorage storage = this.store;
        ReentrantLock reentrantLock = storage.lock;
        // Taking the storage's lock, not just this cache's monitor, stops the wipe from
        // overlapping any other code that holds the same lock.
        reentrantLock.lock();
        try {
            // apply updates the in-memory preferences at once and writes them to disk in the
            // background.
            storage.preferences.edit().clear().apply();
        } finally {
            reentrantLock.unlock();
        }
    }
}
