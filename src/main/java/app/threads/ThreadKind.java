package app.threads;

/**
 * The kind of worker thread a call must run on.
 */
public enum ThreadKind {
    NETWORK
}
