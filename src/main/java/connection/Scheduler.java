package connection;

/**
 * What a controller's tasks are scheduled on ({@link ConnectionManager}).
 */
public interface Scheduler {
}
