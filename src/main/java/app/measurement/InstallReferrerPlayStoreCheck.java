/*
 * Checks whether the installed Play Store version is new enough for the install referrer. Any
 * failure is logged and reported as false.
 */
package app.measurement;

import data.DbRow;

import access.AccessChecker;

public final class InstallReferrerPlayStoreCheck {
    public final MeasurementContext app;

    public InstallReferrerPlayStoreCheck(AppContext context) {
        this.app = context.app;
    }

    public final boolean isPlayStoreCompatible() {
        try {
            // The package manager comes from AccessChecker for the app context; a null result is
            // logged as an error and gives false.
            DbRow packageManager = AccessChecker.getPackageManager(this.app.context);
            if (packageManager == null) {
                MeasurementContext app = this.app;
                MeasurementLogger logger = app.logger;
                MeasurementContext.checkComponent(logger);
                logger.errorLogger.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            // Passes only when the Play Store package's versionCode is at least the fixed minimum.
            // A missing package or any other exception goes to the catch below.
            return packageManager.getPackageInfo(128, "com.android.vending").versionCode >= 80837300;
        } catch (Exception e) {
            MeasurementContext app2 = this.app;
            MeasurementLogger logger2 = app2.logger;
            MeasurementContext.checkComponent(logger2);
            logger2.errorLogger.log("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }
}
