package app.lookup;

import android.content.Context;

/**
 * Finds a resource of the app by name and type; 0 when it is absent.
 */
public final class ResourceLookup {
    private ResourceLookup() {
    }

    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
