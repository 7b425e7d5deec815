package app.measurement;

import android.content.SharedPreferences;

import app.util.ParcelWriter;

/**
 * An object wrapper for accessing/updating
 * a single Boolean in the shared preferences
 */
public final class BooleanPreference {
  public final PrefsProvider preferences;
  public final String key;
  public final boolean defaultValue;
  public boolean loaded;
  public boolean value;

  public BooleanPreference(PrefsProvider preferences, String key, boolean defaultValue) {
    this.preferences = preferences;
    // The key must be non-empty.
    ParcelWriter.checkNotEmpty(key);
    this.key = key;
    this.defaultValue = defaultValue;
  }

  /**
   * Updates preference value
   *
   * @param value New value.
   */
  public final void setValue(boolean value) {
    SharedPreferences.Editor editor = preferences.getPreferences().edit();
    editor.putBoolean(key, value);
    // apply updates the in-memory preferences at once and writes to disk in the background.
    editor.apply();
    this.value = value;
  }

  /**
   * Returns the current value of the preference; if unset, the default value
   */
  public final boolean getValue() {
    // Storage is read only on first access. setValue does not mark the value loaded, so a later
    // first read fetches it from storage, where apply has already stored it.
    if (!loaded) {
      loaded = true;
      value = preferences.getPreferences().getBoolean(key, defaultValue);
    }

    return value;
  }
}
