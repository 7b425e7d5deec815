package timing;

/**
 * A held action: while enabled it waits for its delay; fire() runs it now.
 */
public final class Throttle {
    public final Runnable action;
    public boolean enabled;

    public Throttle(Runnable action) {
        this.action = action;
    }

    public void fire() {
        this.action.run();
    }
}
