// Stand-in for the log level enum of Google Play services' measurement
// (play-services-measurement-base, obfuscated name, not served from Maven Central).
package com.google.android.gms.internal.measurement;

public enum zzs {
    ERROR,
    WARN,
    INFO,
    DEBUG,
    VERBOSE
}
