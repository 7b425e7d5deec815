// Stand-in for the log sink interface of Google Play services' measurement
// (play-services-measurement-base, obfuscated name, not served from Maven Central): zza logs a tag
// with its parameters at a level.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface zzv {
    void zza(zzs level, String tag, List parameters, boolean prependTab, boolean highlight);
}
