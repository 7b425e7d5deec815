package scheduler;

/**
 * Holds a poller that a queued run starts or stops.
 */
public final class PollerHolder {
    public interface Poller {
        void poll(boolean enabled);
    }

    public final Poller poller;

    public PollerHolder(Poller poller) {
        this.poller = poller;
    }
}
