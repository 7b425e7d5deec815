package signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The signed-in account and its options, kept in the app's preferences; one store per process.
 */
public final class SignInStorage {
    private static final ReentrantLock INSTANCE_LOCK = new ReentrantLock();
    private static SignInStorage instance;

    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    private SignInStorage(Context context) {
        preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInStorage getInstance(Context context) {
        INSTANCE_LOCK.lock();
        try {
            if (instance == null) {
                instance = new SignInStorage(context.getApplicationContext());
            }
            return instance;
        } finally {
            INSTANCE_LOCK.unlock();
        }
    }

    /** The saved account's record, or null when none is saved. */
    public String loadSavedAccount() {
        return load("googleSignInAccount");
    }

    /** The saved options' record, or null when none is saved. */
    public String loadSavedOptions() {
        return load("googleSignInOptions");
    }

    private String load(String prefix) {
        lock.lock();
        try {
            String id = preferences.getString("defaultGoogleSignInAccount", null);
            return id == null ? null : preferences.getString(prefix + ":" + id, null);
        } finally {
            lock.unlock();
        }
    }
}
