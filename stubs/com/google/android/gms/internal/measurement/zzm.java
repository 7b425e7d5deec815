// Stand-in for Google Play services' measurement scripting function object (play-services-
// measurement, not served from Maven Central): a named function that looks values up by name.
package com.google.android.gms.internal.measurement;

public final class zzm {
    public final String name;
    public final zzo lookup;

    public zzm(String name, zzo lookup) {
        this.name = name;
        this.lookup = lookup;
    }

    /** Calls the function with one name. */
    public String zza(String key) {
        return lookup.zza(key);
    }
}
