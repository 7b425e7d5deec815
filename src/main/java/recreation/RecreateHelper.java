/*
 * Looks up, once at class load, the ActivityThread class, two Activity fields and three
 * ActivityThread methods by reflection, making each accessible, alongside a main-looper Handler.
 * Every lookup swallows any Throwable and yields null, so callers must null-check each member
 * before use.
 */
package recreation;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The reflected members an activity is relaunched through below API 28: each one that the platform
 * lacks stays null, and the caller then falls back to a plain recreate().
 */
public final class RecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This must stay above the method fields: static initialisers run in source order, and
     * findMethod returns null whenever threadClass is still unset.
     */
    public static final Class threadClass = findClass("android.app.ActivityThread");
    public static final Field tokenField = findField("mToken");
    public static final Field threadField = findField("mMainThread");
    public static final Method stopMethod =
            findMethod("performStopActivity", IBinder.class, boolean.class, String.class);
    /**
     * This is the two-argument variant of the stop method; this one, stopMethod, both or neither
     * may be found, depending on the platform.
     */
    public static final Method fallbackStopMethod =
            findMethod("performStopActivity", IBinder.class, boolean.class);
    public static final Method relaunchMethod = findMethod("requestRelaunchActivity", IBinder.class,
            List.class, List.class, int.class, boolean.class, Configuration.class, Configuration.class,
            boolean.class, boolean.class);

    private RecreateHelper() {
    }

    private static Class findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable unused) {
            return null;
        }
    }

    private static Field findField(String name) {
        try {
            // getDeclaredField only sees fields declared on Activity itself, not on its
            // superclasses.
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable unused) {
            return null;
        }
    }

    private static Method findMethod(String name, Class... parameterTypes) {
        if (threadClass == null) {
            return null;
        }
        try {
            Method method = threadClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable unused) {
            return null;
        }
    }
}
