// Stand-in for Google Play services' measurement scripting lookup (play-services-measurement, not
// served from Maven Central): a string value by name.
package com.google.android.gms.internal.measurement;

public interface zzo {
    String zza(String name);
}
