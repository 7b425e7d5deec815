package app.loader;

import app.schedule.Scheduler;

/**
 * A loader of files that opens them through its opener; kind picks the data it gives.
 */
public final class ScheduledShapePath implements DataLoader {
    public final Scheduler opener;
    public final int kind;

    public ScheduledShapePath(Scheduler opener, int kind) {
        this.opener = opener;
        this.kind = kind;
    }
}
