package app.measurement;

import com.google.android.gms.internal.measurement.zzgg;

import java.util.ArrayList;

import app.util.ParcelWriter;

/**
 * A batch matched by a rule: holds the rule, the events held back and their times.
 */
public final class EventBatch {
    public zzgg.zzk rule;
    public ArrayList events;
    public ArrayList sampledTimes;
    public long runningSum;
    public final AppContext owner;

    public EventBatch(AppContext owner) {
        this.owner = owner;
    }

    public final void setRule(zzgg.zzk rule) {
        ParcelWriter.checkNotNull(rule);
        this.rule = rule;
    }

    // Takes one event; the result tells whether more can still be added.
    public final boolean tryAdd(zzgg.zzf event, long ts) {
        ParcelWriter.checkNotNull(event);
        if (events == null) {
            events = new ArrayList();
        }
        if (sampledTimes == null) {
            sampledTimes = new ArrayList();
        }

        // The hour of the first event is the batch's window.
        if (!events.isEmpty() && ((zzgg.zzf) events.get(0)).zzd() / 1000L / 60L / 60L != event.zzd() / 1000L / 60L / 60L) {
            return false;
        }
        // Checks the batch's size limit.
        long nextSum = runningSum + event.zzcf();

        owner.refresh();
        // A negative configured limit counts as 0.
        int maxSum = Math.max(0, ((int) Config.MAX_BATCH_SUM.get(null)));

        if (nextSum >= maxSum) {
            return false;
        }
        runningSum = nextSum;
        events.add(event);
        sampledTimes.add(ts);

        owner.refresh();
        // More can be added only while the event count is under its limit.
        return events.size() < Math.max(1, ((int) Config.MAX_BATCH_EVENTS.get(null)));
    }
}
