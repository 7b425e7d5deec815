package result;

import report.ReportEntry;

/**
 * The result made for a key: its entry and two flags, both false for a plain result.
 */
public final class ReportResult {

    public final ReportEntry entry;
    public final boolean first;
    public final boolean second;

    public ReportResult(ReportEntry entry, boolean first, boolean second) {
        this.entry = entry;
        this.first = first;
        this.second = second;
    }
}
