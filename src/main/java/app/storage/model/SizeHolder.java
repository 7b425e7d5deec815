/*
 * Wraps one SizeRange, which StorageMetricsCodec writes as its only field.
 */
package app.storage.model;

public final class SizeHolder {
    public final SizeRange size;
    public SizeHolder(final SizeRange size) {
        this.size = size;
    }
}
