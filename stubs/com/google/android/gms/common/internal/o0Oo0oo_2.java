// Stand-in for Play services' TelemetryData (play-services-base, served only from Google Maven):
// a batch of method invocations.
package com.google.android.gms.common.internal;

import java.util.List;

public class o0Oo0oo_2 {
    public final int telemetryConfigVersion;
    public final List<o00Ooo_2> methodInvocations;

    public o0Oo0oo_2(int telemetryConfigVersion, List<o00Ooo_2> methodInvocations) {
        this.telemetryConfigVersion = telemetryConfigVersion;
        this.methodInvocations = methodInvocations;
    }
}
