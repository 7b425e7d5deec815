package lazy;

/**
 * The provider of the heartbeat controller's storage and user agent; see {@link inject.Provider}.
 */
public interface TaskExecutor extends inject.Provider {
}
