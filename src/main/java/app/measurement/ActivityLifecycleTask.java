/*
 * Applies one recorded activity pause or resume to a SessionController, using the time captured
 * when the task was built rather than the time run() executes. A pause posts a DelayedCallbackTask
 * to the owner's main handler and stores it as the holder's pendingTask. A resume calls
 * cancelPending on that same holder, may reset the session timers and stamp the start and resume
 * times, then may schedule the delayed task. Both branches first call checkThread and
 * ensureHandler on the controller.
 */
package app.measurement;

import scheduling.SessionTask;

import backend.BackendFactoryHolder;

public final class ActivityLifecycleTask implements Runnable {
    // 0 for a resume event, anything else for a pause event.
    public final int action;
    public final long eventTime;
    public final SessionController callback;

    /**
     * Argument order differs from field order: controller, then event time, then action.
     */
    public ActivityLifecycleTask(SessionController activityLifecycleCallback, long time, int action) {
      this.action = action;
        eventTime = time;
        callback = activityLifecycleCallback;
    }

    @Override
    public final void run() {
        int i = action;
        SessionTask scheduler;
        if (i != 0) {
            // Activity paused event.
            SessionController activityLifecycleCallback = callback;
            activityLifecycleCallback.checkThread();
            activityLifecycleCallback.ensureHandler();
            long time = eventTime;
            activityLifecycleCallback.getLogger().infoLogger.log("Activity paused, time", Long.valueOf(time));
            BackendFactoryHolder backendFactoryHolder = activityLifecycleCallback.serviceTask;
            long now = System.currentTimeMillis();
            // The task receives both the current wall-clock time and the event's own time.
            // pendingTask is assigned before posting, so the holder already refers to the runnable
            // once the handler can run it.
            DelayedCallbackTask runnable = new DelayedCallbackTask(backendFactoryHolder, now, time);
            backendFactoryHolder.pendingTask = runnable;
            // Handler delays are in milliseconds, so the callback is due about 2000 ms after this
            // pause is handled.
            backendFactoryHolder.owner.mainHandler.postDelayed(runnable, 2000);

            if (activityLifecycleCallback.getSettings().isEnabled()) {
                activityLifecycleCallback.sessionState.pauseTimer.reset();
            }
        } else {
            // Activity resumed event.
            SessionController activityLifecycleCallback = callback;
            activityLifecycleCallback.checkThread();
            activityLifecycleCallback.ensureHandler();
            long time = eventTime;
            activityLifecycleCallback.getLogger().infoLogger.log("Activity resumed, time", Long.valueOf(time));
            // Which extra flag can stand in for enabled settings depends on DEFERRED_TRACKING,
            // read with a null app id: when on, the controller's pending flag; when off, the
            // store's flag.
            if (activityLifecycleCallback.getSettings().getBoolean(null,
                    Config.DEFERRED_TRACKING)) {
                if (activityLifecycleCallback.getSettings().isEnabled() || activityLifecycleCallback.pending) {
                    activityLifecycleCallback.sessionState.activeTimer.reset();
                    activityLifecycleCallback.sessionState.pauseTimer.reset();
                    activityLifecycleCallback.sessionState.sessionStartTime = time;
                    activityLifecycleCallback.sessionState.lastResumeTime = time;
                }
            } else if (activityLifecycleCallback.getSettings().isEnabled() || activityLifecycleCallback.getStore().flag.getValue()) {
                activityLifecycleCallback.sessionState.activeTimer.reset();
                activityLifecycleCallback.sessionState.pauseTimer.reset();
                activityLifecycleCallback.sessionState.sessionStartTime = time;
                activityLifecycleCallback.sessionState.lastResumeTime = time;
            }
            // Runs on every resume, whether or not the timers were reset.
            activityLifecycleCallback.serviceTask.cancelPending();
            scheduler = activityLifecycleCallback.delayedTask;
            scheduler.owner.checkThread();
            // Scheduling happens only with data collection enabled; otherwise a resume only
            // touches session state.
            if (scheduler.owner.context.isDataCollectionEnabled()) {
                long now = System.currentTimeMillis();
                scheduler.schedule(now, false);
            }
        }
    }
}
