package app.modules;

import app.core3.ProgrammaticContextualTriggers;

/**
 * The programmatic-trigger module of the in-app messaging graph: the triggers the host hands in.
 */
public final class StatusResolver {
    public final ProgrammaticContextualTriggers triggers;

    public StatusResolver(ProgrammaticContextualTriggers triggers) {
        this.triggers = triggers;
    }
}
