/*
 * Immutable counters and timestamps for one named event from one origin, with optional sampling
 * details; any update produces a new instance.
 */
package app.measurement;

import app.util.ParcelWriter;

public final class EventAggregate {
    public final String name;
    public final String origin;
    public final long count;
    public final long bundleCount;
    public final long sessionCount;
    public final long lastTimestamp;
    public final long lastBundledTimestamp;
    public final Long lastBundledDay;
    public final Long sampledEventId;
    public final Long samplingRate;
    public final Boolean exemptFromSampling;

    /**
     * Name and origin must be non-empty, and count, bundleCount, sessionCount and
     * lastBundledTimestamp must be zero or more; lastTimestamp and the nullable fields are taken
     * as given.
     */
    public EventAggregate(String str, String str2, long j, long j2, long j3, long j4, long j5, Long l, Long l2, Long l3, Boolean bool) {
        ParcelWriter.checkNotEmpty(str);
        ParcelWriter.checkNotEmpty(str2);
        ParcelWriter.checkArgument(j >= 0);
        ParcelWriter.checkArgument(j2 >= 0);
        ParcelWriter.checkArgument(j3 >= 0);
        ParcelWriter.checkArgument(j5 >= 0);
        this.name = str;
        this.origin = str2;
        this.count = j;
        this.bundleCount = j2;
        this.sessionCount = j3;
        this.lastTimestamp = j4;
        this.lastBundledTimestamp = j5;
        this.lastBundledDay = l;
        this.sampledEventId = l2;
        this.samplingRate = l3;
        this.exemptFromSampling = bool;
    }

    /**
     * Returns a copy with sampledEventId, samplingRate and exemptFromSampling replaced and every
     * other field kept. For example, a FALSE flag becomes null, while TRUE and null pass through
     * unchanged.
     */
    public final EventAggregate withSampling(Long l, Long l2, Boolean bool) {
        // a false flag is stored as null
        Boolean bool2 = (bool == null || bool.booleanValue()) ? bool : null;
        String str = this.name;
        String str2 = this.origin;
        long j = this.count;
        long j2 = this.bundleCount;
        long j3 = this.sessionCount;
        long j4 = this.lastTimestamp;
        long j5 = this.lastBundledTimestamp;
        Long l3 = this.lastBundledDay;
        return new EventAggregate(str, str2, j, j2, j3, j4, j5, l3, l, l2, bool2);
    }

    /**
     * Starts a new aggregate with all counts zero, no sampling data, and j as lastTimestamp.
     */
    public EventAggregate(String str, String str2, long j) {
        this(str, str2, 0L, 0L, 0L, j, 0L, null, null, null, null);
    }
}
