package scheduler;

/**
 * Holds a setter that a queued run hands a flag to.
 */
public final class SetterHolder {
    public interface Setter {
        void apply(boolean value);
    }

    public final Setter setter;

    public SetterHolder(Setter setter) {
        this.setter = setter;
    }
}
