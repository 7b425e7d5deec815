package inject;

/**
 * The component container that a component factory is handed to build its instance from.
 */
public interface TaskQueue {
}
