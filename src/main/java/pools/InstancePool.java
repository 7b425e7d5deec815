package pools;

/**
 * A pool of reusable instances: acquire hands one out (null when empty), release takes one back
 * and answers whether it was kept.
 */
public interface InstancePool {
    Object acquire();

    boolean release(Object instance);
}
