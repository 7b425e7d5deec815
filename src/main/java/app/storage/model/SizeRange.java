/*
 * Holds a minimum and a maximum size as longs, without checking that min ≤ max.
 */
package app.storage.model;

public final class SizeRange {
    public final long min;
    public final long max;

    public SizeRange(final long min, final long max) {
        this.min = min;
        this.max = max;
    }
}
