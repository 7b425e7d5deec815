package app.factorypools;

/**
 * Resets an instance before it goes back to its pool.
 */
public interface Resetter {
}
