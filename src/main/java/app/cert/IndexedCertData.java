package app.cert;

/**
 * Which crash-report features the settings switch on: reports, ANRs and build ids.
 */
public final class IndexedCertData {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public IndexedCertData(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
