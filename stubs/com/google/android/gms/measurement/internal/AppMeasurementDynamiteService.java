// Stand-in for Google Play services' AppMeasurementDynamiteService (play-services-measurement-sdk,
// loaded by the Play services host, not rebuilt): holds the measurement hub it serves.
package com.google.android.gms.measurement.internal;

import app.measurement.MeasurementContext;

public class AppMeasurementDynamiteService {
    public MeasurementContext measurement;
}
