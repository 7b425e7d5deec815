/*
 * Runs one deferred action on a target object, chosen by an integer code and given a single
 * boolean flag. Codes 0, 2 and 3 forward to a consent refresh, a setter and a poller. Code 1
 * applies a default data collection state and reports the outcome through the logger. Any other
 * code finishes a throttled task.
 */
package app.measurement;

import timing.Throttle;

public final class TaskRunnable implements Runnable {
    public final int action;
    public final boolean enabled;
    public final Object target;

    public TaskRunnable(int action, Object target, boolean enabled) {
        this.action = action;
        this.enabled = enabled;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object target = this.target;
        boolean enabled = this.enabled;
        // The target is cast according to the action, so the caller must pair each code with the
        // matching holder type or a ClassCastException follows.
        switch(action) {
            case 0:
                ((ConsentUpdater)target).updater.refreshConsent();
                return;
            case 1:
                CollectionStateUpdater collectionUpdater = (CollectionStateUpdater) target;
                boolean wasEnabled = collectionUpdater.context.isDataCollectionEnabled();
                MeasurementContext context = collectionUpdater.context;
                boolean storedEnabled;
                // A null stored flag counts as false, so the comparison below treats an unset
                // default like a disabled one.
                if (context.dataCollectionEnabled != null && context.dataCollectionEnabled) {
                    storedEnabled = true;
                } else {
                    storedEnabled = false;
                }

                collectionUpdater.context.dataCollectionEnabled = enabled;
                if (storedEnabled == enabled) {
                    MeasurementLogger logger = collectionUpdater.context.logger;
                    MeasurementContext.checkNotNull(logger);
                    logger.debugPlainLogger.log("Default data collection state already set to", enabled);
                }

                // Completes quietly only when the effective state changed and now matches the
                // requested flag. For example, wasEnabled is false, enabled is true, and the
                // context now reports true.
                if (collectionUpdater.context.isDataCollectionEnabled() != wasEnabled) {
                    boolean nowEnabled = collectionUpdater.context.isDataCollectionEnabled();
                    context = collectionUpdater.context;
                    boolean stored = true;
                    if (context.dataCollectionEnabled == null || !context.dataCollectionEnabled) {
                        stored = false;
                    }

                    if (nowEnabled == stored) {
                        collectionUpdater.onComplete();
                        return;
                    }
                }

                // Reached when the effective state did not change, or changed away from the
                // requested flag; onComplete still runs on this path.
                MeasurementLogger logger = collectionUpdater.context.logger;
                MeasurementContext.checkNotNull(logger);
                logger.cautionLogger.log("Default data collection is different than actual status", enabled, wasEnabled);
                collectionUpdater.onComplete();
                return;
            case 2:
                ((scheduler.SetterHolder)target).setter.apply(enabled);
                return;
            case 3:
                ((scheduler.PollerHolder)target).poller.poll(enabled);
                return;
            default:
                // With the flag set, a task with a positive delay has its throttle disabled and
                // fired at once. In every case running is cleared afterwards.
                if (enabled) {
                    scheduler.ThrottledTask task = ((scheduler.TaskHolder)target).holder;
                    task.active = true;
                    if (task.delay > 0L) {
                        Throttle throttle = task.throttle;
                        throttle.enabled = false;
                        throttle.fire();
                    }
                }

                ((scheduler.TaskHolder)target).holder.running = false;
        }
    }
}
