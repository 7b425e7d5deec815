// Stand-in for Play services' telemetry configuration (play-services-base, served only from
// Google Maven): the settings the services hand to clients; nothing here reads them.
package com.google.android.gms.common.internal;

public class RootTelemetryConfiguration {
    public RootTelemetryConfiguration(int version, boolean first, boolean second, int third, int fourth) {
    }
}
