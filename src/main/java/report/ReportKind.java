package report;

/**
 * The kind of a report entry.
 */
public enum ReportKind {
    DEFAULT
}
