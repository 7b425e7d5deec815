package pool;

/**
 * A pool of arrays: acquire gives one of at least size elements of the given array class, and
 * release takes it back for reuse.
 */
public interface BufferPool {
    Object acquire(int size, Class arrayClass);

    void release(Object array);
}
