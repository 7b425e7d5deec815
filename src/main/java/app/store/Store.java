package app.store;

/**
 * A module of the in-app messaging graph that keeps no state of its own beyond the messaging
 * server's host: the channel module names the host, the clock and rate-limit modules ignore it.
 */
public final class Store {
    public final String host;

    /** The host is a setting, so the channel can be pointed at this machine. */
    public Store(String host) {
        this.host = host;
    }
}
