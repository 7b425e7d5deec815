package connection;

/**
 * Drives a connection: its tasks run on the scheduler, and perform(action) records the action
 * last carried out.
 */
public final class Controller {
    public final Scheduler scheduler;
    public int lastAction;

    public Controller(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public void perform(int action) {
        lastAction = action;
    }
}
