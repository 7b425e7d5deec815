package app.common;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * A named app instance with its context; each instance is found again by its name.
 */
public class AppInstance {
    private static final Map<String, AppInstance> INSTANCES = new HashMap<>();

    public final Context context;
    public final String name;
    public boolean deleted;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public AppInstance(Context context, String name) {
        this.context = context;
        this.name = name;
        synchronized (INSTANCES) {
            INSTANCES.put(name, this);
        }
    }

    public static AppInstance getInstance(String name) {
        synchronized (INSTANCES) {
            AppInstance instance = INSTANCES.get(name);
            if (instance == null) {
                throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
            }
            return instance;
        }
    }

    /** The default instance, "[DEFAULT]". */
    public static AppInstance getInstance() {
        return getInstance("[DEFAULT]");
    }

    /** The component registered for the type, or null. */
    public <T> T get(Class<T> type) {
        synchronized (components) {
            return type.cast(components.get(type));
        }
    }

    /** Registers the component that get returns for the type. */
    public <T> void add(Class<T> type, T component) {
        synchronized (components) {
            components.put(type, component);
        }
    }

    /** The key this instance's stored data is kept under: its name, Base64 URL-safe, unpadded. */
    public String getPersistenceKey() {
        return Base64.encodeToString(name.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
