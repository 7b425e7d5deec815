package connection;

/**
 * One action of a controller, run on its scheduler.
 */
public final class ConnectionTask implements Runnable {
    private final Controller controller;
    private final int action;

    public ConnectionTask(Controller controller, int action) {
        this.controller = controller;
        this.action = action;
    }

    @Override
    public void run() {
        controller.perform(action);
    }
}
