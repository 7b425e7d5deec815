package app.schedule;

/**
 * Merged holder of an owner; kind picks the owner's role (18: the file opener of a loader).
 */
public final class Scheduler {
    public final Object owner;
    public final int kind;

    public Scheduler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
