/*
 * Binds a MeasurementLogger to a fixed level and two flags, so callers pass only a message and up
 * to three arguments. Every log overload forwards to logInternal with the stored level and flags,
 * filling any unused argument slots with null.
 */
package app.measurement;

public final class LevelLogger {
  public final MeasurementLogger logSink;
  public final int level;
  public final boolean enableDebug;
  public final boolean enableTrace;

  public LevelLogger(MeasurementLogger measurementLogger, int level, boolean enableDebug, boolean enableTrace) {
    this.logSink = measurementLogger;
    this.level = level;
    this.enableDebug = enableDebug;
    this.enableTrace = enableTrace;
  }

  /**
   * The local copies in these overloads hold the same values as the fields, so every overload
   * passes identical settings.
   */
  public final void log(String message) {
    boolean enableTrace = this.enableTrace;
    logSink.logInternal(level, enableDebug, enableTrace, message, (Object) null, (Object) null, (Object) null);
  }

  public final void log(String message, Object arg1) {
    boolean enableDebug = this.enableDebug;
    boolean enableTrace = this.enableTrace;
    logSink.logInternal(level, enableDebug, enableTrace, message, arg1, (Object) null, (Object) null);
  }

  public final void log(String message, Object arg1, Object arg2) {
    int level = this.level;
    boolean enableDebug = this.enableDebug;
    logSink.logInternal(level, enableDebug, enableTrace, message, arg1, arg2, (Object) null);
  }

  public final void log(String message, Object arg1, Object arg2, Object arg3) {
    logSink.logInternal(level, enableDebug, enableTrace, message, arg1, arg2, arg3);
  }
}
