// Stand-in for the measurement service's remote configuration (Play services, not rebuilt): each
// app's config, sGTM region prefix and always-sampled ids, in memory.
package app.measurement;

import com.google.android.gms.internal.measurement.zzfz;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class Logger extends AppComponent {
    /** Per app: its config, its sGTM region prefix, and the sampling ids always sampled. */
    public final Map<String, zzfz.zzd> configs = new HashMap<>();
    public final Map<String, String> uploadPrefixes = new HashMap<>();
    public final Map<String, Set<String>> sampledIds = new HashMap<>();

    public Logger(AppContext appContext) {
        super(appContext);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final zzfz.zzd getExperimentConfig(String appId) {
        return this.configs.get(appId);
    }

    public final String getUploadPrefix(String appId) {
        return this.uploadPrefixes.get(appId);
    }

    public final boolean isSampledById(String appId, String samplingId) {
        Set<String> ids = this.sampledIds.getOrDefault(appId, new HashSet<>());
        return samplingId != null && ids.contains(samplingId);
    }
}
