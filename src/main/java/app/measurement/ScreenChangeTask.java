/*
 * Posted by ScreenTracker.updateCurrentScreen to run logScreenView later. from holds the new
 * screen and to the screen it replaces, matching logScreenView's screen and lastScreen; startTime
 * is the elapsed time and appScreen the endPrevious flag.
 */
package app.measurement;

public final class ScreenChangeTask implements Runnable {
    public final boolean appScreen;
    public final ScreenTracker owner;
    public final ScreenInfo from;
    public final ScreenInfo to;
    public final long startTime;

    public ScreenChangeTask(ScreenTracker owner, ScreenInfo from, ScreenInfo to, long startTime, boolean appScreen) {
        this.from = from;
        this.to = to;
        this.startTime = startTime;
        this.appScreen = appScreen;
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.logScreenView(this.from, this.to, this.startTime, this.appScreen, null);
    }
}
