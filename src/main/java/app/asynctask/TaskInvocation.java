package app.asynctask;

/**
 * Message payload pairing a task with its data.
 */
public final class TaskInvocation {

    public final TaskRunner task;

    public final Object[] args;

    /**
     * args holds the posted values; TaskHandler reads only args[0].
     */
    public TaskInvocation(TaskRunner task, Object... args) {
        this.task = task;
        this.args = args;
    }

}
