package report;

/**
 * One report entry: its kind and the settings it was made with.
 */
public final class ReportEntry {

    public final ReportKind kind;
    public final Object settings;

    public ReportEntry(ReportKind kind, Object settings) {
        this.kind = kind;
        this.settings = settings;
    }
}
