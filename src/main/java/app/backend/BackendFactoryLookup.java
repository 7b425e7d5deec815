package app.backend;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds the backend factory for a backend name. The names are the values of the "backend:"
 * meta-data of the manifest's TransportBackendDiscovery service, each under the factory's class
 * name; they are read once, on the first lookup.
 */
public final class BackendFactoryLookup {

    private static final String DISCOVERY = "com.google.android.datatransport.runtime.backends.TransportBackendDiscovery";
    private static final String PREFIX = "backend:";

    public final Context context;

    private Map<String, String> names;

    public BackendFactoryLookup(Context context, int kind) {
        this.context = context;
    }

    /**
     * The factory registered under the name, or null when none is, or when it can't be made.
     */
    public final CctBackendFactory getFactory(String name) {
        String className = namesToClasses().get(name);
        if (className == null) {
            return null;
        }
        try {
            return Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }

    private Map<String, String> namesToClasses() {
        if (names == null) {
            names = new HashMap<>();
            Bundle metaData = null;
            try {
                ServiceInfo info = context.getPackageManager().getServiceInfo(
                        new ComponentName(context, DISCOVERY), PackageManager.GET_META_DATA);
                metaData = info.metaData;
            } catch (PackageManager.NameNotFoundException e) {
                // No discovery service: no backends.
            }
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    Object value = metaData.get(key);
                    if (key.startsWith(PREFIX) && value instanceof String) {
                        names.put((String) value, key.substring(PREFIX.length()));
                    }
                }
            }
        }
        return names;
    }
}
