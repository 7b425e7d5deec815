// Stand-in for Play services' TelemetryLoggingOptions (play-services-base, served only from
// Google Maven): the API name telemetry is logged under.
package com.google.android.gms.common.internal;

public class oo0o0Oo_2 {
    public final String api;

    public oo0o0Oo_2(String api) {
        this.api = api;
    }
}
