package app.settings;

import org.json.JSONException;
import org.json.JSONObject;

import app.measurement.ValueProvider;

/**
 * Turns a settings JSON object into settings.
 */
public interface SettingsParser {
    DbRow parseSettings(ValueProvider valueProvider, JSONObject json) throws JSONException;
}
