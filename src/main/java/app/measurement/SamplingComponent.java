/*
 * Decides whether an app instance is sampled, builds its upload address from remote config, and
 * checks names against a comma-separated allowlist from config.
 */
package app.measurement;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzfz;

public final class SamplingComponent extends AppComponentBase {
    public SamplingComponent(AppContext appContext) {
        super(appContext);
    }

    /**
     * Returns false when the experiment config or the measurement record for the instance is
     * missing; otherwise a setting of 100 or an isSampledById match on the record's device model
     * samples it. An empty client id is never bucketed; a hash of -1234 gives -1234 % 100 = -34,
     * abs 34, sampled when the setting exceeds 34.
     */
    public final boolean isSampled(String instanceId, String clientId) {
        Logger logger = getRemoteConfig();
        zzfz.zzd experimentConfig = logger.getExperimentConfig(instanceId);
        if (experimentConfig == null) {
            return false;
        }
        RemoteClient settings = getRemoteClient();
        MeasurementRecord measurementRecord = settings.getMeasurementRecord(instanceId);
        if (measurementRecord == null) {
            return false;
        }
        if (experimentConfig.zzq() && experimentConfig.zzh().zza() == 100
                || getRemoteConfig().isSampledById(instanceId, measurementRecord.getDeviceModel())) {
            return true;
        }

        // Bucket the client id into 0..99 and compare with the configured percentage
        return !TextUtils.isEmpty(clientId)
                && Math.abs(clientId.hashCode() % 100) < experimentConfig.zzh().zza();
    }

    /**
     * With a non-empty prefix, the prefix and a dot go before the configured URL's authority, so
     * prefix x and authority h give x.h; otherwise the configured URL is returned unchanged.
     */
    public final String buildUploadUrl(String instanceId) {
        String prefix =
                this.getRemoteConfig().getUploadPrefix(instanceId);
        if (!TextUtils.isEmpty(prefix)) {
            Uri endpoint = Uri.parse(Config.UPLOAD_URL.get(null));
            Uri.Builder endpointBuilder = endpoint.buildUpon();
            endpointBuilder.authority(prefix + "." + endpoint.getAuthority());
            return endpointBuilder.build().toString();
        } else {
            return Config.UPLOAD_URL.get(null);
        }
    }

    /**
     * Entries are trimmed and compared ignoring case, so " Foo " matches foo; an empty or unset
     * allowlist matches nothing.
     */
    public static boolean isInAllowlist(String name) {
        String allowlist = Config.ALLOWLIST.get(null);
        if (TextUtils.isEmpty(allowlist)) {
           return false;
        } else {
           String[] entries = allowlist.split(",");
           int length = entries.length;

           for(int index = 0; index < length; ++index) {
              if (name.equalsIgnoreCase(entries[index].trim())) {
                 return true;
              }
           }

           return false;
        }
     }
}
