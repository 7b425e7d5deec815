package app.util;

import android.content.Context;

import java.lang.reflect.Field;

/**
 * Looks up dynamically loaded Play services modules bundled with the app.
 */
public final class ModuleVersions {

    private ModuleVersions() {
    }

    /**
     * Returns the version of the module that the app carries itself (its ModuleDescriptor class),
     * or 0 when the app has no such module or the descriptor names another module.
     */
    public static int getModuleVersion(Context context, String moduleId) {
        try {
            Class<?> descriptor = context.getApplicationContext().getClassLoader().loadClass(
                    "com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            Field idField = descriptor.getDeclaredField("MODULE_ID");
            Field versionField = descriptor.getDeclaredField("MODULE_VERSION");
            if (!moduleId.equals(idField.get(null))) {
                return 0;
            }
            return versionField.getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
