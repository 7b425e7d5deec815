package report;

/**
 * Receives int values, each under its key.
 */
public interface ReportListener {
    void appendValue(ValueKey key, int value);
}
