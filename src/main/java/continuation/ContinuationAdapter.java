package continuation;

import tasks.TaskController;

/**
 * A queued action on a controller; kind 6 runs the controller's step.
 */
public final class ContinuationAdapter implements Runnable {
    private final TaskController controller;
    private final int kind;

    public ContinuationAdapter(TaskController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) {
            controller.step.run();
        }
    }
}
