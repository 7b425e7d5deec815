package prefs;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * A queue of strings kept in one preference: the entries, each followed by the separator.
 */
public final class PreferenceQueue {
    public final ArrayDeque entries = new ArrayDeque();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public PreferenceQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
