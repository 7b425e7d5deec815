package app.settings;

import app.cert.IndexedCertData;
import app.reporting.ExceptionSettings;

/**
 * Crash-report settings as parsed: when they expire, the session limits, the feature switches,
 * and the on-demand upload rate with its backoff.
 */
public final class DbRow {
    public final long expiresAtMillis;
    public final ExceptionSettings sessionData;
    public final IndexedCertData featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public DbRow(long expiresAtMillis, ExceptionSettings sessionData, IndexedCertData featureFlags,
                 double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
