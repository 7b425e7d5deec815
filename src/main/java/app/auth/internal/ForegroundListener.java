/*
 * Reacts to foreground changes reported by BackgroundDetector. Coming to the foreground cancels
 * any pending token refresh, and going to the background schedules one if the monitor's
 * startedCount is positive.
 */
package app.auth.internal;

import com.google.android.gms.common.api.internal.BackgroundDetector;

/**
 * Foreground listener directly handles the app state foreground and background callbacks.
 *
 */
public final class ForegroundListener implements BackgroundDetector.BackgroundStateChangeListener {

  public final AppForegroundMonitor owner;

  @Override
  public void onBackgroundStateChanged(boolean isForeground) {
    if (isForeground) {
      // Cancels the pending refresh.
      this.owner.isForeground = true;
      TokenRefresher scheduler = this.owner.scheduler;
      // The pending refresh is cancelled by removing the posted refreshTask from the handler.
      scheduler.handler.removeCallbacks(scheduler.refreshTask);
    } else {
      // Schedules a refresh.
      this.owner.isForeground = false;
      AppForegroundMonitor ownerMonitor = this.owner;
      if (ownerMonitor.startedCount > 0 && !this.owner.isForeground) {
        this.owner.scheduler.scheduleRefresh();
      }
    }
  }

  public ForegroundListener(AppForegroundMonitor appForegroundMonitor) {
    this.owner = appForegroundMonitor;
  }
}
