package app.error;

/**
 * The result of a certificate check: whether the package is allowed, and why not. A subclass may
 * work out its message only when run.
 */
public class BaseCertTask implements Runnable {
    public final boolean ok;
    public final String message;
    public final Throwable cause;

    public BaseCertTask(boolean ok, String message, Throwable cause) {
        this.ok = ok;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public void run() {
    }
}
