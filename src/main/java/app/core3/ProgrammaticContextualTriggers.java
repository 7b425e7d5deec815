package app.core3;

import app.pages.TriggerStream;

/**
 * The programmatic contextual triggers of in-app messaging, with the stream they feed.
 */
public class ProgrammaticContextualTriggers {
    public final TriggerStream triggers = new TriggerStream();
}
