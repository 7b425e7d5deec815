package provider;

import report.ReportState;

/**
 * The writer registered for data of supportedClass and its subclasses.
 */
public final class ProviderEntry {
    public final Class supportedClass;
    public final ReportState report;

    public ProviderEntry(Class supportedClass, ReportState report) {
        this.supportedClass = supportedClass;
        this.report = report;
    }
}
