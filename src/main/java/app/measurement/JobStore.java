package app.measurement;

import android.os.Handler;
import android.os.Looper;

/**
 * A task run on the main looper after a delay; clear() cancels it.
 */
public abstract class JobStore implements Runnable {
    public final MeasurementContext context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long scheduledAt;

    public JobStore(MeasurementContext context) {
        this.context = context;
    }

    public final void clear() {
        this.scheduledAt = 0;
        this.handler.removeCallbacks(this);
    }
}
