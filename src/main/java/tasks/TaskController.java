package tasks;

/**
 * Owns a task queue (queues.TaskQueue) and the step run through it.
 */
public final class TaskController {
    public final Object queue;
    public final Runnable step;

    public TaskController(Object queue, Runnable step) {
        this.queue = queue;
        this.step = step;
    }
}
