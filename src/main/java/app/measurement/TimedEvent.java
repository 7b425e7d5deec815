/*
 * Pairs a name with the SystemClock.elapsedRealtime reading taken at construction.
 */
package app.measurement;

import android.os.SystemClock;

public final class TimedEvent {

  public final long startElapsedTime;
  public final String name;

  public TimedEvent(AppContext context, String name) {
      this.startElapsedTime = SystemClock.elapsedRealtime();
      this.name = name;
  }

}
