package app.report;

/**
 * A fresh report state, holding nothing yet.
 */
public final class ReportStateImpl {
}
