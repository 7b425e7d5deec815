package scheduling;

import android.os.Bundle;

import app.measurement.Config;
import app.measurement.SessionController;

/**
 * A session task of the session controller, chosen by kind: 24 checks for a new session when the
 * app comes to the foreground; the other kinds are timers that reset() cancels.
 */
public final class SessionTask implements Runnable {
    public final SessionController owner;
    public final int kind;
    /** The time of the last session check, 0 before the first. */
    public long lastCheckTime;

    public SessionTask(SessionController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Starts a session ("_s" with its id "_sid" in seconds) when none ran before or the last check
     * lies more than the session timeout back.
     */
    public final void schedule(long now, boolean background) {
        this.owner.checkThread();
        long last = this.lastCheckTime;
        this.lastCheckTime = now;
        if (last != 0 && now - last <= this.owner.getConfig().getLong(null, Config.SESSION_TIMEOUT_MS)) {
            return;
        }
        this.owner.getLogger().infoLogger.log("Session started, time", now);
        Bundle params = new Bundle();
        params.putLong("_sid", now / 1000);
        this.owner.getTracker().logEvent("auto", "_s", params, now);
    }

    /** Cancels the timer if it was posted. */
    public final void reset() {
        if (this.owner.mainHandler != null) {
            this.owner.mainHandler.removeCallbacks(this);
        }
    }

    @Override
    public final void run() {
        this.owner.getScheduler().post(() -> this.owner.sessionState.update(false, false, android.os.SystemClock.elapsedRealtime()));
    }
}
