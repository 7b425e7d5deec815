package transport;

/**
 * Makes a shared resource (an executor) and releases it.
 */
public interface ResourceFactory {
    Object createExecutor();

    void shutdownExecutor(Object resource);
}
