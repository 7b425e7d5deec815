package app.factorypools;

/**
 * Whether a pooled instance is back in its pool.
 */
public final class StateVerifier {
    public volatile boolean released;
}
