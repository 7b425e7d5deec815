/*
 * Deferred write to a ScreenTracker. Action 0 copies appScreen into activeScreen; any other action
 * clears appScreen. handleActivityResumed posts 0 when the screen service is disabled, and 1 when
 * a new activity resumes with it enabled.
 */
package app.measurement;

public final class ScreenStateTask implements Runnable {
    public final int action;
    public final ScreenTracker tracker;

    public ScreenStateTask(ScreenTracker screenTracker, int action) {
        this.action = action;
        this.tracker = screenTracker;
    }

    @Override
    public final void run() {
        int action = this.action;
        ScreenTracker screenTracker = this.tracker;
        switch (action) {
            case 0:
                screenTracker.activeScreen = screenTracker.appScreen;
                return;
            default:
                screenTracker.appScreen = null;
                return;
        }
    }
}
