package androidx.activity;

import app.image.ImageLoadTarget;
import android.os.Bundle;

import app.measurement.DelayedCallbackTask;
import app.measurement.SessionController;

/**
 * Merged Runnable: kind picks the owner's task. 27: show a loaded message's views in their window
 * (ImageLoadTarget). 17: the app went to the background (measurement's DelayedCallbackTask).
 */
public final class OooOOO_2 implements Runnable {
    private final Object owner;
    private final int kind;

    public OooOOO_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 27:
                ImageLoadTarget target = (ImageLoadTarget) owner;
                target.imageModel.windowController.show(target.viewConfig, target.activity);
                break;
            case 17:
                // Marks the app as in the background, records the engagement up to the pause and
                // logs "_ab" at the wall time of the pause.
                DelayedCallbackTask paused = (DelayedCallbackTask) owner;
                SessionController controller = paused.holder.owner;
                controller.checkThread();
                controller.getLogger().infoLogger.log("Application going to the background");
                controller.getStore().flag.setValue(true);
                controller.pending = true;
                if (!controller.getSettings().isEnabled()) {
                    controller.scheduleDelayed(false, false, paused.endTime);
                }
                controller.getTracker().logEvent("auto", "_ab", new Bundle(), paused.startTime);
                break;
            default:
                throw new IllegalStateException("No task for " + kind);
        }
    }
}
