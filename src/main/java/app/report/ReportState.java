package app.report;

/**
 * Gives its value on demand.
 */
public interface ReportState {
    Object get();
}
