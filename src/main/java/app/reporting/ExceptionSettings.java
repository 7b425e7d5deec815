package app.reporting;

/**
 * Crash-report session limits from the settings: custom exception events per session, and
 * complete sessions kept.
 */
public final class ExceptionSettings {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public ExceptionSettings(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
