/*
 * Schedules token refreshes on a dedicated background handler thread. The constructor starts that
 * thread and builds a single TokenRefreshTask for the app. scheduleRefresh reposts that task to
 * run five minutes before expirationTime, so expirationTime must be set before each call.
 */
package app.auth.internal;

import app.core.StringUtils;

import android.os.HandlerThread;
import android.os.Process;

import com.google.android.gms.internal.firebase_auth_api.zze;

import app.log.TaggedLogger;

import app.common.AppInstance;

/**
 * Internal class for refreshing the token.
 *
 */
public final class TokenRefresher
{
    public static final TaggedLogger logger = new TaggedLogger("TokenRefresher", "FirebaseAuth:");
    public final TokenRefreshTask refreshTask;

    public final zze handler;
    public final long refreshBuffer;

    public volatile long expirationTime;
    public volatile long delaySeconds;

    public TokenRefresher(AppInstance firebaseApp)
    {
        logger.verbose("Initializing TokenRefresher", new Object[0]);
        HandlerThread handlerThread = new HandlerThread("TokenRefresher", Process.THREAD_PRIORITY_BACKGROUND);

        handlerThread.start();

        handler = new zze(handlerThread.getLooper());
        firebaseApp.checkNotDeleted();
        refreshTask = new TokenRefreshTask(this, firebaseApp.name);
        // Lead time in milliseconds: 300000 ms is five minutes.
        refreshBuffer = 300000L;
    }

    public final void scheduleRefresh()
    {
        logger.verbose(StringUtils.concat("Scheduling refresh for ", this.expirationTime - this.refreshBuffer));
        // Removing any pending post first keeps at most one refresh queued.
        handler.removeCallbacks(refreshTask);

        long currentTimeMillis = System.currentTimeMillis();
        // Example: an expiry 20 minutes away gives 1,200,000 minus 300,000, which is 900,000 ms or
        // 900 s. An expiry less than five minutes away, or already past, clamps to 0 and runs at
        // once. Dividing by 1000 and multiplying back drops sub-second remainders, so 900,999 ms
        // becomes 900,000.
        long delay = Math.max((this.expirationTime - currentTimeMillis) - this.refreshBuffer, 0L);
        delaySeconds = delay / 1000;
        handler.postDelayed(refreshTask, 1000 * delaySeconds);
    }
}
