/*
 * Abstract base tying session types to MeasurementApi, adding no members.
 */
package app.session.bridge;

import app.measurement.MeasurementApi;

public abstract class SessionBase implements MeasurementApi {
}
