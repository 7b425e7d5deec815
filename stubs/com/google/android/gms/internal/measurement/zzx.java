// Stand-in for Google Play services' measurement scripting value object (play-services-
// measurement, not served from Maven Central): a named value computed on first use.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.Callable;

public final class zzx {
    public final String name;
    private final Callable<?> source;
    private Object value;
    private boolean computed;

    public zzx(String name, Callable<?> source) {
        this.name = name;
        this.source = source;
    }

    /** The value, computed once. */
    public synchronized Object zza() throws Exception {
        if (!computed) {
            value = source.call();
            computed = true;
        }
        return value;
    }
}
