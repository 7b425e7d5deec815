// Stand-in for Google Play services' measurement task wrapper (play-services-measurement-base,
// not served from Maven Central): hands tasks on unchanged.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.Callable;

public final class zzdi {
    private static final zzdi INSTANCE = new zzdi();

    public static zzdi zza() {
        return INSTANCE;
    }

    public Runnable zza(Runnable runnable) {
        return runnable;
    }

    public <V> Callable<V> zza(Callable<V> callable) {
        return callable;
    }
}
