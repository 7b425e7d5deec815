package app.runnable;

/**
 * The settings cache's configuration, as a session settings provider gives it.
 */
public interface CallableRunnable {
}
