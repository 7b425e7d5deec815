package app.measurement;

import android.os.Bundle;

import java.util.EnumMap;

/**
 * The consent an app has given, per storage setting, with the source it came from. A setting the
 * app never gave is allowed.
 */
public final class ConsentState {
    public final EnumMap<ConsentStorage, Boolean> consent = new EnumMap<>(ConsentStorage.class);
    public final int source;

    public ConsentState(int source) {
        this.source = source;
    }

    /**
     * Reads settings written as comma-separated "key=granted" or "key=denied" pairs, the keys being
     * those of {@link ConsentStorage}; null, unknown keys and other values are left unset.
     */
    public static ConsentState of(int source, String settings) {
        ConsentState state = new ConsentState(source);
        if (settings == null) {
            return state;
        }
        for (String pair : settings.split(",")) {
            String[] parts = pair.trim().split("=", 2);
            if (parts.length < 2 || !("granted".equals(parts[1]) || "denied".equals(parts[1]))) {
                continue;
            }
            for (ConsentStorage storage : ConsentStorage.values()) {
                if (storage.key.equals(parts[0])) {
                    state.consent.put(storage, "granted".equals(parts[1]));
                }
            }
        }
        return state;
    }

    /** False only when the setting was denied. */
    public final boolean isAllowed(ConsentStorage storage) {
        return !Boolean.FALSE.equals(this.consent.get(storage));
    }

    /** The given settings, each as "granted" or "denied" under its key. */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        for (java.util.Map.Entry<ConsentStorage, Boolean> entry : this.consent.entrySet()) {
            bundle.putString(entry.getKey().key, entry.getValue() ? "granted" : "denied");
        }
        return bundle;
    }
}
