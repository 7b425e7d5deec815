package app.tint;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The shared drawable manager: its resource manager loads drawables by id.
 */
public final class DrawableManager {
    private static DrawableManager instance;

    public final ResourceManager resourceManager = new ResourceManager();

    public static synchronized DrawableManager get() {
        if (instance == null) {
            instance = new DrawableManager();
        }
        return instance;
    }

    /**
     * Loads drawables; with failIfNotFound a missing resource gives null instead of throwing.
     */
    public static final class ResourceManager {
        public synchronized Drawable getDrawable(Context context, int resId, boolean failIfNotFound) {
            try {
                return context.getDrawable(resId);
            } catch (RuntimeException e) {
                if (failIfNotFound) {
                    return null;
                }
                throw e;
            }
        }
    }
}
