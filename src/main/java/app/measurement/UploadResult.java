/*
 * Upload outcomes, each with a fixed int value from 0 for UNKNOWN to 3 for BACKOFF.
 */
package app.measurement;

public enum UploadResult {
    UNKNOWN(0),
    SUCCESS(1),
    FAILURE(2),
    BACKOFF(3);

    public final int value;

    UploadResult(int value) {
        this.value = value;
    }
}
