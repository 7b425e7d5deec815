/*
 * Writes one named string into the preferences that its PrefsProvider supplies, opening a fresh
 * editor for each set call.
 */
package app.measurement;

import android.content.SharedPreferences;

import app.util.ParcelWriter;

/**
 * One string in the measurement preferences.
 */
public final class StringPreference {
    public final PrefsProvider store;
    public final String key;

    public StringPreference(PrefsProvider store, String key) {
        ParcelWriter.checkNotEmpty(key);
        this.store = store;
        this.key = key;
    }

    public final void set(String value) {
        SharedPreferences.Editor editor = this.store.getPreferences().edit();
        editor.putString(this.key, value);
        // apply commits in memory at once and writes to disk in the background, so a read right
        // after sees the new value.
        editor.apply();
    }
}
