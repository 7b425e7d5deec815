/*
 * Fills a small LRU cache of parsed configs keyed by app id on each miss, taking the config from
 * one of two places depending on a consent check. In both paths the service applies the config
 * first, and the result is then read back from its configCache.
 */
package app.measurement;

import core.DbRow;

import app.collect.ConsentMap;

import android.text.TextUtils;
import android.util.LruCache;

import com.google.android.gms.internal.measurement.zzb;
import com.google.android.gms.internal.measurement.zzfz;

import app.util.ParcelWriter;

public final class ConfigCache extends LruCache<Object, Object> {
    public final MeasurementService service;

    public ConfigCache(MeasurementService service) {
        // Holds at most 20 entries, counted one each since sizeOf is not overridden; the least
        // recently used entry is evicted first.
        super(20);
        this.service = service;
    }

    @Override // android.util.LruCache
    public final Object create(Object obj) {
        zzb zzbVar;
        String str = (String) obj;
        ParcelWriter.checkNotEmpty(str);
        MeasurementService owner = this.service;
        ConsentType eesConsent = Config.type;
        // When consent for Config.type is not granted, the config comes from the in-memory
        // consentMap; otherwise it comes from the database row below.
        if (!owner.getConsentSettings().isGranted(null, eesConsent)) {
            this.service.ensureInitialized();
            ParcelWriter.checkNotEmpty(str);
            if (TextUtils.isEmpty(str)) {
                return null;
            }
            ConsentMap map = this.service.consentMap;
            zzfz.zzd orDefault = (zzfz.zzd) map.getOrDefault(str, null);
            // A missing entry, or one whose zza() is 0, yields null, and LruCache then stores
            // nothing for the key.
            if (orDefault == null || orDefault.zza() == 0) {
                return null;
            }
            if (!map.containsKey(str) || map.getOrDefault(str, null) == null) {
                this.service.clearConfig(str);
            } else {
                this.service.applyConfig(str, (zzfz.zzd) map.getOrDefault(str, null));
            }
            // snapshot() copies the current entries without calling create, so a key that
            // applyConfig did not store gives null here.
            return (zzb) this.service.configCache.snapshot().get(str);
        }
        this.service.ensureInitialized();
        ParcelWriter.checkNotEmpty(str);
        DbRow row = this.service.getDatabase().queryRow(str);
        if (row == null) {
            zzbVar = null;
        } else {
            this.service.getLogger().infoLogger.log("Populate EES config from database on cache miss. appId", str);
            this.service.applyConfig(str, this.service.parseConfig(str, row.data));
            zzbVar = (zzb) this.service.configCache.snapshot().get(str);
        }
        return zzbVar;
    }
}
