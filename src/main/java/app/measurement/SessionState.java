package app.measurement;

import android.os.Bundle;

import scheduling.SessionTask;

/**
 * Engagement time of the current session: the time since the last resume is logged as "_e" with
 * "_et" in milliseconds.
 */
public final class SessionState {
    public final SessionController owner;
    public final SessionTask activeTimer;
    public final SessionTask pauseTimer;
    public long sessionStartTime;
    public long lastResumeTime;
    public long lastTime;

    public SessionState(SessionController owner) {
        this.owner = owner;
        this.activeTimer = new SessionTask(owner, 25);
        this.pauseTimer = new SessionTask(owner, 26);
        long now = android.os.SystemClock.elapsedRealtime();
        this.sessionStartTime = now;
        this.lastResumeTime = now;
        this.lastTime = now;
    }

    /**
     * Logs the engagement since the last resume at elapsedTime (or, with endSession, keeps it for
     * the next event). Unless forced, less than 1000 ms is not logged and false is returned.
     */
    public final boolean update(boolean force, boolean endSession, long elapsedTime) {
        this.owner.checkThread();
        long engaged = elapsedTime - this.lastResumeTime;
        if (!force && engaged < 1000) {
            this.owner.getLogger().verboseLogger.log("Screen exposed for less than 1000 ms. Event not sent. time", engaged);
            return false;
        }
        if (!endSession) {
            engaged = elapsedTime - this.lastTime;
            this.lastTime = elapsedTime;
        }
        this.owner.getLogger().verboseLogger.log("Recording user engagement, ms", engaged);
        Bundle params = new Bundle();
        params.putLong("_et", engaged);
        ExposureHelper.addScreenParams(this.owner.getScreenTracker().getCurrentScreen(true), params, true);
        if (!endSession) {
            this.owner.getTracker().logEvent("auto", "_e", params);
        }
        this.lastResumeTime = elapsedTime;
        this.activeTimer.reset();
        return true;
    }
}
