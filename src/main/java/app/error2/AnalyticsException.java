/*
 * Checked exception carrying a message and, optionally, the throwable that caused it.
 */
package app.error2;

public final class AnalyticsException extends Exception {

    public AnalyticsException(String msg) {
        super(msg);
    }

    public AnalyticsException(String msg, Throwable throwable) {
        super(msg, throwable);
    }

}
