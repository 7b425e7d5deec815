package database;

/**
 * Owns the worker threads of a run loop and hears of each error that escapes one of them.
 */
public interface ThreadOwner {
    void handleException(Throwable error);
}
