package app.modules;

import app.core3.HostActivityFragment;

/**
 * The programmatic-trigger module of the in-app messaging graph: the triggers the host hands in.
 */
public final class StatusResolver {
    public final HostActivityFragment triggers;

    public StatusResolver(HostActivityFragment triggers) {
        this.triggers = triggers;
    }
}
