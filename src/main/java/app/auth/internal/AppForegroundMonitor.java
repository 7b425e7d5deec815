/*
 * Tracks whether the app is in the foreground and owns the token refresher. The constructor hooks
 * a ForegroundListener into the process-wide BackgroundDetector, and that listener then reads
 * these fields to start or cancel refreshes.
 */
package app.auth.internal;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import app.common.AppInstance;

/** Registers a background state listener that drives the token refresher. */
public final class AppForegroundMonitor {

  public volatile boolean isForeground = false;

  /**
   * A background refresh is scheduled only while this is above zero.
   */
  public volatile int startedCount = 0;
  public final TokenRefresher scheduler;

  public AppForegroundMonitor(AppInstance config) {
    config.checkNotDeleted();
    Context context = config.context;
    this.scheduler = new TokenRefresher(config);
    BackgroundDetector.initialize((Application) context.getApplicationContext());
    BackgroundDetector.getInstance().addListener(new ForegroundListener(this));
  }
}
