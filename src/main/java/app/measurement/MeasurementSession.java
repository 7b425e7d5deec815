package app.measurement;

/**
 * The measurement session handle the components share; it carries no state of its own here.
 */
public final class MeasurementSession {
}
