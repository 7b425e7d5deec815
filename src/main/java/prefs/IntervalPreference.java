package prefs;

import android.content.SharedPreferences;

import app.measurement.PrefsProvider;

/**
 * A value kept in the measurement preferences with the time its interval started.
 */
public final class IntervalPreference {
    public final PrefsProvider owner;
    public final String startKey;
    public final String valueKey;
    public final String timeKey;
    public final long intervalMillis;

    public IntervalPreference(PrefsProvider owner, String name, long intervalMillis) {
        this.owner = owner;
        this.startKey = name + ":start";
        this.valueKey = name + ":value";
        this.timeKey = name + ":time";
        this.intervalMillis = intervalMillis;
    }

    /** Starts a new interval now and drops the stored value. */
    public final void reset() {
        this.owner.checkState();
        long now = this.owner.getClock().currentTimeMillis();
        SharedPreferences.Editor editor = this.owner.getPreferences().edit();
        editor.remove(this.valueKey);
        editor.remove(this.timeKey);
        editor.putLong(this.startKey, now);
        editor.apply();
    }

    /** Keeps the latest value and adds count to the stored count. */
    public final void record(String value, long count) {
        this.owner.checkState();
        if (this.owner.getPreferences().getLong(this.startKey, 0L) == 0) {
            reset();
        }
        long stored = this.owner.getPreferences().getLong(this.timeKey, 0L);
        SharedPreferences.Editor editor = this.owner.getPreferences().edit();
        editor.putString(this.valueKey, value == null ? "" : value);
        editor.putLong(this.timeKey, Math.max(stored, 0L) + count);
        editor.apply();
    }
}
