package app.fallback;

import app.outcome.Outcomes;

/**
 * The outcome an in-memory cache falls back to when its value is dropped: nothing kept.
 */
public final class Fallbacks {

    public static final Outcomes NONE = new Outcomes(null);
}
