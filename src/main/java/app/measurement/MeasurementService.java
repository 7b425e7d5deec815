package app.measurement;

import app.collect.ConsentMap;
import app.collect.StringLongMap;

import com.google.android.gms.internal.measurement.zzb;
import com.google.android.gms.internal.measurement.zzfz;

/**
 * The service-side remote config of each app: its config values by app id, and the app records.
 */
public final class MeasurementService {
    public final AppContext appContext;
    /** Per app id, a map of config names to values. */
    public final StringLongMap configValues = new StringLongMap();
    /** Per app id, the scripting config held in memory. */
    public final ConsentMap<String, zzfz.zzd> consentMap = new StringLongMap<>();
    /** Per app id, the script runtime set up from its config. */
    public final ConfigCache configCache = new ConfigCache(this);

    public MeasurementService(AppContext appContext) {
        this.appContext = appContext;
    }

    public final RemoteClient getStore() {
        RemoteClient store = this.appContext.settings;
        AppContext.checkNotNull(store);
        return store;
    }

    public final ConsentSettings getConsentSettings() {
        return this.appContext.serviceContext.consentSettings;
    }

    public final void ensureInitialized() {
        this.appContext.ensureInitialized();
    }

    public final MeasurementLogger getLogger() {
        return this.appContext.logger();
    }

    public final MeasurementStore getDatabase() {
        MeasurementStore database = this.appContext.certCheckEntry;
        AppContext.checkNotNull(database);
        return database;
    }

    /** The app's config read from its stored data; no data gives an empty config. */
    public final zzfz.zzd parseConfig(String appId, byte[] data) {
        if (data == null) {
            return new zzfz.zzd(null);
        }
        return zzfz.zzd.zza(data);
    }

    /**
     * Sets up the app's script runtime from its config, with the "internal.remoteConfig" and
     * "internal.appMetadata" objects; a config without scripts removes it.
     */
    public final void applyConfig(String appId, zzfz.zzd config) {
        if (config.zza() == 0) {
            clearConfig(appId);
            return;
        }
        zzb runtime = new zzb(config.zzb());
        runtime.zza("internal.remoteConfig", new ConfigCallable(this, appId, 0));
        runtime.zza("internal.appMetadata", new ConfigCallable(this, appId, 1));
        this.configCache.put(appId, runtime);
    }

    public final void clearConfig(String appId) {
        this.configCache.remove(appId);
    }
}
