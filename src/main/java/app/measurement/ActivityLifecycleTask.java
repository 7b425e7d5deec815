package app.measurement;

import scheduling.Scheduler;

import backend.BackendFactoryHolder;

/**
 * Applies one activity resume or pause event, stamped with eventTime, to the callback's timers and
 * delayed tasks. Both branches first run checkThread and ensureHandler on the callback.
 */
public final class ActivityLifecycleTask implements Runnable {
    // 0 for a resume event, anything else for a pause event.
    public final int action;
    public final long eventTime;
    public final ServiceConnectionScheduler callback;

    public ActivityLifecycleTask(ServiceConnectionScheduler activityLifecycleCallback, long time, int action) {
      this.action = action;
        eventTime = time;
        callback = activityLifecycleCallback;
    }

    @Override
    public final void run() {
        int i = action;
        Scheduler scheduler;
        // Only 0 means resume, so any other action value, including a negative one, is treated as
        // a pause.
        if (i != 0) {
            // Activity paused event.
            ServiceConnectionScheduler activityLifecycleCallback = callback;
            activityLifecycleCallback.checkThread();
            activityLifecycleCallback.ensureHandler();
            long time = eventTime;
            activityLifecycleCallback.getLogger().infoLogger.log("Activity paused, time", Long.valueOf(time));
            BackendFactoryHolder backendFactoryHolder = activityLifecycleCallback.serviceTask;
            // The wall-clock time when this task runs is passed alongside eventTime, so the
            // delayed task gets both the event time and the handling time.
            long now = System.currentTimeMillis();
            DelayedCallbackTask runnable = new DelayedCallbackTask(backendFactoryHolder, now, time);
            // pendingTask is set before the post, so it always refers to the task the handler will
            // run 2000 ms later.
            backendFactoryHolder.pendingTask = runnable;
            ((ServiceConnectionScheduler) backendFactoryHolder.owner).mainHandler.postDelayed(runnable, 2000);

            if (activityLifecycleCallback.getSettings().isEnabled()) {
                activityLifecycleCallback.connectionTask.pauseTimer.reset();
            }
        } else {
            // Activity resumed event.
            ServiceConnectionScheduler activityLifecycleCallback = callback;
            activityLifecycleCallback.checkThread();
            activityLifecycleCallback.ensureHandler();
            long time = eventTime;
            activityLifecycleCallback.getLogger().infoLogger.log("Activity resumed, time", Long.valueOf(time));
            // With the deferred-tracking flag on, the callback's pending field can trigger the
            // timer reset. Without that flag, the session info flag plays that role instead.
            if (activityLifecycleCallback.getSettings().getBoolean(null,
                    Config.DEFERRED_TRACKING)) {
                if (activityLifecycleCallback.getSettings().isEnabled() || activityLifecycleCallback.pending) {
                    activityLifecycleCallback.connectionTask.activeTimer.reset();
                    activityLifecycleCallback.connectionTask.pauseTimer.reset();
                    // Session start and last resume both take the event time, not the current
                    // time.
                    activityLifecycleCallback.connectionTask.sessionStartTime = time;
                    activityLifecycleCallback.connectionTask.lastResumeTime = time;
                }
            } else if (activityLifecycleCallback.getSettings().isEnabled() || activityLifecycleCallback.getStore().flag.getValue()) {
                activityLifecycleCallback.connectionTask.activeTimer.reset();
                activityLifecycleCallback.connectionTask.pauseTimer.reset();
                activityLifecycleCallback.connectionTask.sessionStartTime = time;
                activityLifecycleCallback.connectionTask.lastResumeTime = time;
            }
            // This runs after the timer reset on every resume, whichever branch was taken.
            activityLifecycleCallback.serviceTask.cancelPending();
            scheduler = activityLifecycleCallback.delayedTask;
            ((ServiceConnectionScheduler) scheduler.owner).checkThread();
            // Scheduling happens only when the context is ready. Otherwise this resume schedules
            // nothing.
            if (((MeasurementContext) ((ServiceConnectionScheduler) scheduler.owner).context).isDataCollectionEnabled()) {
                long now = System.currentTimeMillis();
                scheduler.schedule(now, false);
            }
        }
    }
}
