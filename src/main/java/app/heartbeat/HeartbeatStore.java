package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Keeps the days on which heartbeats were sent, in the preferences "FirebaseHeartBeat" + app id:
 * one string set of dates per user agent, at most one heartbeat a day, a day under one agent only.
 */
public final class HeartbeatStore {

    private static final String LAST_DATE_KEY = "last-used-date";

    private final SharedPreferences preferences;

    public HeartbeatStore(Context context, String appId) {
        this.preferences = context.getSharedPreferences("FirebaseHeartBeat" + appId, Context.MODE_PRIVATE);
    }

    /**
     * Stores a heartbeat for the day of the given time, unless one was stored that day already.
     */
    public synchronized void storeHeartbeat(String userAgent, long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = format.format(new Date(millis));
        if (date.equals(preferences.getString(LAST_DATE_KEY, null))) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Set && ((Set<?>) entry.getValue()).contains(date)) {
                Set<String> dates = new HashSet<>(preferences.getStringSet(entry.getKey(), Collections.emptySet()));
                dates.remove(date);
                editor.putStringSet(entry.getKey(), dates);
            }
        }
        Set<String> dates = new HashSet<>(preferences.getStringSet(userAgent, Collections.emptySet()));
        dates.add(date);
        editor.putStringSet(userAgent, dates).putString(LAST_DATE_KEY, date).commit();
    }

    /**
     * Every user agent that has stored days, with its days in order.
     */
    public synchronized ArrayList getHeartbeats() {
        ArrayList<HeartbeatRecord> records = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Set && !((Set<?>) entry.getValue()).isEmpty()) {
                ArrayList<String> dates = new ArrayList<>(preferences.getStringSet(entry.getKey(), Collections.emptySet()));
                Collections.sort(dates);
                records.add(new HeartbeatRecord(entry.getKey(), dates));
            }
        }
        return records;
    }

    /**
     * Forgets the stored days; the day last stored stays, so no second heartbeat is stored that day.
     */
    public synchronized void clearHeartbeats() {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Set) {
                editor.remove(entry.getKey());
            }
        }
        editor.commit();
    }
}
