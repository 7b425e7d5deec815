/*
 * Builds one of three results for a package, chosen by caseId. Case 0 wraps a ConfigLookup under
 * the name "internal.remoteConfig". Case 1 wraps a new ConfigCallable with case 2 under
 * "internal.appMetadata", which defers building the metadata until that inner callable runs. Any
 * other case reads the package's MeasurementRecord from the store and returns a map of metadata
 * values.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzm;
import com.google.android.gms.internal.measurement.zzx;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
    public final int caseId;
    public final MeasurementService owner;
    public final String packageName;

    public ConfigCallable(MeasurementService measurementService, String packageName, int caseId) {
        this.caseId = caseId;
        this.owner = measurementService;
        this.packageName = packageName;
    }

    @Override
    public final Object call() {
        String appPackage = this.packageName;
        MeasurementService measurementService = this.owner;
        switch (this.caseId) {
            case 0:
                return new zzm("internal.remoteConfig", new ConfigLookup(measurementService, appPackage));
            case 1:
                return new zzx("internal.appMetadata", new ConfigCallable(measurementService, appPackage, 2));
            default:
                // The map always holds platform, package_name and gmp_version. When no record
                // exists for the package, those three entries are all it contains.
                MeasurementRecord measurementRecord = measurementService.getStore().getMeasurementRecord(appPackage);
                HashMap hashMap = new HashMap();
                hashMap.put("platform", "android");
                hashMap.put("package_name", appPackage);
                hashMap.put("gmp_version", 118003L);
                if (measurementRecord != null) {
                    String countryCode = measurementRecord.getCountryCode();
                    // A null country code is left out of the map, not stored as a null value, but
                    // the two time values are added whenever the record exists.
                    if (countryCode != null) {
                        hashMap.put("app_version", countryCode);
                    }
                    hashMap.put("app_version_int", measurementRecord.getLastSeenTime());
                    hashMap.put("dynamite_version", measurementRecord.getLastEventTime());
                }
                return hashMap;
        }
    }
}
