package report;

/**
 * Writes one kind of resource out; looked up by the class of the data it takes.
 */
public interface ReportState {
}
