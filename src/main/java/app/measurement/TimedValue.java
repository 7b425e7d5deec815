/*
 * Immutable holder pairing a data record with a start time, an end time and a completion flag.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzgg;

public final class TimedValue {
    public final zzgg.zzf data;
    public final long endTime;
    public final boolean complete;
    public final long startTime;

    public TimedValue(long j, long j2, boolean z, zzgg.zzf zzfVar) {
        this.startTime = j;
        this.endTime = j2;
        this.complete = z;
        this.data = zzfVar;
    }
}
