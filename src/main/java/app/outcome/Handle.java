package app.outcome;

/**
 * A scheduler handle: the thread a piece of in-app messaging work runs on.
 */
public class Handle {
}
