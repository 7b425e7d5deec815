/*
 * A mutable holder of seven long counters with no logic; each starts at zero.
 */
package app.measurement;

public final class ExposureStats {
    public long impressions;
    public long clicks;
    public long views;
    public long requests;
    public long fills;
    public long errors;
    public long timeouts;
}
