package schedule;

import android.app.Activity;

/**
 * The host activity's side of a loader: the activity its result goes to.
 */
public final class Scheduler {
    public final Activity host;

    public Scheduler(Activity host) {
        this.host = host;
    }

    @Override
    public String toString() {
        return host.toString();
    }
}
