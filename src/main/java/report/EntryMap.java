package report;

/**
 * The node whose values are being reported.
 */
public interface EntryMap {
}
