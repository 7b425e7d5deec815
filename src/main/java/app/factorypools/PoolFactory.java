package app.factorypools;

/**
 * Creates a new instance when a pool is empty.
 */
public interface PoolFactory {
    Object create();
}
