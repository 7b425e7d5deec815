package scheduler;

import timing.Throttle;

/**
 * A task run through a throttle: active once started, running while a run is under way, and
 * fired at once when it has a delay.
 */
public final class ThrottledTask {
    public final Throttle throttle;
    public final long delay;
    public boolean active;
    public boolean running;

    public ThrottledTask(Throttle throttle, long delay) {
        this.throttle = throttle;
        this.delay = delay;
    }
}
