// Stand-in for Google Play services' measurement scripting runtime (play-services-measurement, not
// served from Maven Central; the runtime itself is not rebuilt): an app's scripts and the objects
// registered for them by name.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class zzb {
    public final List<String> scripts;
    public final Map<String, Callable<?>> objects = new HashMap<>();

    public zzb(List<String> scripts) {
        this.scripts = scripts;
    }

    /** Registers the factory of a named object that scripts can use. */
    public void zza(String name, Callable<?> factory) {
        objects.put(name, factory);
    }
}
