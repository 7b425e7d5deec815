package app.platform;

import android.content.Context;

/**
 * Holds the application context that the platform checks read resources and assets from.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
