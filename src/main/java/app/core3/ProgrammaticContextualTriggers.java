package app.core3;

import app.pages.ThirdPageFragment;

/**
 * The programmatic contextual triggers of in-app messaging, with the stream they feed.
 */
public class ProgrammaticContextualTriggers {
    public final ThirdPageFragment triggers = new ThirdPageFragment();
}
