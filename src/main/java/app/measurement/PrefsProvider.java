package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

/**
 * The measurement preferences.
 */
public final class PrefsProvider extends CoreComponent {
    /** Stands for a stored entry that holds no value. */
    public static final Pair<String, Long> EMPTY_PAIR = new Pair<>("", 0L);
    public SharedPreferences preferences;
    public StringPreference pendingEvents;
    public CachedLongPreference timestamp;
    /** Whether the app last went to the background. */
    public BooleanPreference flag;
    /** The parameters sent when trigger URIs are asked for. */
    public BundlePreference session;

    public PrefsProvider(MeasurementContext context) {
        super(context);
    }

    @Override
    public final boolean isDeferred() {
        this.preferences = getContext().getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        this.pendingEvents = new StringPreference(this, "deferred_analytics_event");
        this.timestamp = new CachedLongPreference(this, "deferred_analytics_event_time", 0L);
        this.flag = new BooleanPreference(this, "app_backgrounded", false);
        this.session = new BundlePreference(this, "trigger_uri_params");
        return false;
    }

    /** Throws unless the preferences are open and the call is on the worker thread. */
    public final void checkState() {
        requireInitialized();
        checkThread();
    }

    public final SharedPreferences getPreferences() {
        checkState();
        return this.preferences;
    }
}
