/*
 * Reads the bundle saved as a JSON object under one preference key back into a Bundle, where whole
 * numbers become longs, other numbers become doubles and every other value becomes a string. The
 * store supplies the preferences and the logger.
 */
package app.measurement;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.util.ParcelWriter;

/**
 * A bundle of strings, longs and doubles kept in the measurement preferences as a JSON object.
 */
public final class BundlePreference {
    public final PrefsProvider store;
    public final String key;

    public BundlePreference(PrefsProvider store, String key) {
        // The key must be non-empty; an empty key fails here rather than on a later read.
        ParcelWriter.checkNotEmpty(key);
        this.store = store;
        this.key = key;
    }

    /** The stored bundle; nothing stored, or unreadable JSON, gives an empty one. */
    public final Bundle getBundle() {
        Bundle bundle = new Bundle();
        String json = this.store.getPreferences().getString(this.key, null);
        if (json == null) {
            return bundle;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> names = object.keys(); names.hasNext(); ) {
                String name = names.next();
                Object value = object.get(name);
                // JSON 3 parses as an Integer and becomes long 3, while 2.5 becomes a double.
                if (value instanceof Integer || value instanceof Long) {
                    bundle.putLong(name, ((Number) value).longValue());
                } else if (value instanceof Number) {
                    bundle.putDouble(name, ((Number) value).doubleValue());
                } else {
                    // Values such as true or a nested object are kept as their string form.
                    bundle.putString(name, String.valueOf(value));
                }
            }
        } catch (JSONException e) {
            // The error is logged, not thrown, and the bundle filled so far is returned.
            this.store.getLogger().errorLogger.log("Error loading bundle from SharedPreferences. Values will be lost", e);
        }
        return bundle;
    }
}
