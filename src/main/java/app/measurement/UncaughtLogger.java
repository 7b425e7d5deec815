/*
 * Logs any exception that escapes a thread to the service's error logger under a fixed tag; the
 * method is synchronized, so concurrent crashes log one after another.
 */
package app.measurement;

public final class UncaughtLogger implements Thread.UncaughtExceptionHandler {
    public final RequestQueue service;
    public final String tag;

    public UncaughtLogger(RequestQueue service, String tag) {
        this.service = service;
        this.tag = tag;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        this.service.getLogger().errorLogger.log(this.tag, th);
    }
}
