package app.factorypools;

/**
 * An instance that a pool marks released or in use.
 */
public interface Poolable {
    StateVerifier getStateVerifier();
}
