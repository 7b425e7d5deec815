/*
 * Runnable that does one of three jobs, chosen by caseId, using untyped target and extra fields
 * and a long field. Case 0 applies a consent bundle unless a Google app id is configured. Case 1
 * flushes a screen through a ScreenTracker, clears its active screen and posts follow-up work to
 * the service. Any other case waits until an absolute time in milliseconds, then runs a wrapped
 * Runnable.
 */
package app.measurement;

import tasks.IndexedRunnable;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import app.session.ViewFinder;

import scheduling.PriorityThreadFactory;

public final class DelayedTask implements Runnable {
    public final int caseId;
    public final Object extra;
    public final long delayMillis;
    public final Object target;

    public DelayedTask(Object target, Object extra, long delayMillis, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.extra = extra;
        this.delayMillis = delayMillis;
    }

    /**
     * Fixes caseId at 1 and stores the screen as target and the tracker as extra, the layout that
     * case 1 casts back.
     */
    public DelayedTask(ScreenTracker screenTracker, ScreenInfo screenInfo, long delayMillis) {
        this.caseId = 1;
        this.target = screenInfo;
        this.delayMillis = delayMillis;
        this.extra = screenTracker;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                MeasurementFrontend consentChange = (MeasurementFrontend) this.target;
                Bundle bundle = (Bundle) this.extra;
                // In this case the long field carries the timestamp passed to setConsent, not a
                // delay.
                long timestamp = this.delayMillis;
                // Consent from the bundle is applied only when no Google app id is set; otherwise
                // it is skipped and logged.
                if (TextUtils.isEmpty(consentChange.getConfig().getGoogleAppId())) {
                    consentChange.setConsent(bundle, 0, timestamp);
                } else {
                    consentChange.getLogger().infoLogger.log("Using developer consent only; google app id found");
                }
                return;
            case 1:
                ScreenInfo screenInfo = (ScreenInfo) this.target;
                ((ScreenTracker) this.extra).flushScreen(screenInfo, false, this.delayMillis);
                ScreenTracker screenTracker = (ScreenTracker) this.extra;
                // The active screen is cleared after the flush, so flushScreen still sees the
                // tracker state as it was before.
                screenTracker.activeScreen = null;
                MeasurementWrapper executor = screenTracker.getMeasurementWrapper();
                executor.checkInitialized();
                executor.checkThread();
                // Follow-up work goes to the service only after the initialization and thread
                // checks pass.
                executor.runOnService(new IndexedRunnable(19, executor, null));
                return;
            default:
                // Sleeps until the given time, then runs the wrapped task
                PriorityThreadFactory priorityThreadFactory = (PriorityThreadFactory) this.extra;
                // Here the long field is an absolute wall-clock time. Converting milliseconds to
                // milliseconds leaves the current time unchanged.
                long runAt = this.delayMillis;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                priorityThreadFactory.getClass();
                long convert = timeUnit.convert(System.currentTimeMillis(), timeUnit);
                // Example: runAt 1000 and now 700 give a 300 ms sleep. If runAt is now or earlier,
                // the task runs at once.
                if (runAt > convert) {
                    try {
                        Thread.sleep(runAt - convert);
                    } catch (InterruptedException e) {
                        // The interrupt flag is restored and the wrapped task is skipped, so an
                        // interrupted wait never runs it.
                        Thread.currentThread().interrupt();
                        ViewFinder.logException(e);
                        return;
                    }
                }
                ((Runnable) this.target).run();
                return;
        }
    }
}
