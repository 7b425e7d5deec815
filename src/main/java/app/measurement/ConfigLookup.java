/*
 * Answers key lookups for one fixed app id from the service's configValues map of per-app string
 * maps, returning null when the app has no map or its map lacks the key.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzo;

import java.util.Map;

public final class ConfigLookup implements zzo {
    public final String appId;
    public final MeasurementService service;

    public ConfigLookup(MeasurementService service, String appId) {
        this.appId = appId;
        this.service = service;
    }

    @Override // com.google.android.gms.internal.measurement.zzo
    public final String zza(String key) {
        Map map = (Map) this.service.configValues.getOrDefault(this.appId, null);
        if (map != null && map.containsKey(key)) {
            return (String) map.get(key);
        }
        return null;
    }
}
