package connection;

/**
 * An operation of a controller.
 */
public final class Operation {
    public final Controller controller;

    public Operation(Controller controller) {
        this.controller = controller;
    }
}
