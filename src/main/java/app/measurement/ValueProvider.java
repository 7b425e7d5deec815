/*
 * Implements three unrelated interfaces, with kind choosing the behaviour in two of them. getValue
 * returns a configuration reading picked by kind, and isEnabled tests an object according to kind.
 * parseSettings turns a settings JSON object into a DbRow whatever the kind.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zznv;
import com.google.android.gms.internal.measurement.zzob;
import com.google.android.gms.internal.measurement.zzog;
import com.google.android.gms.internal.measurement.zzom;
import com.google.android.gms.internal.measurement.zzpe;

import java.util.Map;

import app.cert.IndexedCertData;

import app.settings.DbRow;
import app.settings.SettingsParser;

import app.checks.EnableCheck;

import app.events.EventRecord;

import app.certcheck.CertCheckOutcome;

import org.json.JSONException;
import org.json.JSONObject;

public final class ValueProvider implements ValueSupplier, SettingsParser, EnableCheck {
    public int kind;

    public ValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final DbRow parseSettings(ValueProvider valueProvider, JSONObject jSONObject) throws JSONException {
        int i;
        app.reporting.ExceptionSettings exceptionSettings;
        jSONObject.optInt("settings_version", 0);
        int i2 = jSONObject.optInt("cache_duration", 3600);
        double dOptDouble = jSONObject.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double dOptDouble2 = jSONObject.optDouble("on_demand_backoff_base", 1.2d);
        int i3 = jSONObject.optInt("on_demand_backoff_step_duration_seconds", 60);
        if (jSONObject.has("session")) {
            i = jSONObject.getJSONObject("session").optInt("max_custom_exception_events", 8);
            exceptionSettings = new app.reporting.ExceptionSettings(i, 4);
        } else {
            // Without a session object, an empty JSONObject supplies the same default of 8.
            i = new JSONObject().optInt("max_custom_exception_events", 8);
            exceptionSettings = new app.reporting.ExceptionSettings(i, 4);
        }
        // features is required, because getJSONObject throws JSONException when it is absent; its
        // three flags default to true, false and false.
        JSONObject jSONObject2 = jSONObject.getJSONObject("features");
        IndexedCertData featureFlags = new IndexedCertData(jSONObject2.optBoolean("collect_reports", true), jSONObject2.optBoolean("collect_anrs", false), jSONObject2.optBoolean("collect_build_ids", false));
        // For example, cache_duration 3600 with no expires_at gives an expiry 3,600,000 ms after
        // the current wall-clock time.
        long j = i2;
        // without an explicit expiry the settings expire after the cache duration
        return new DbRow(jSONObject.has("expires_at") ? jSONObject.optLong("expires_at") : j * 1000 + System.currentTimeMillis(), exceptionSettings, featureFlags, dOptDouble, dOptDouble2, i3);
    }

    /**
     * The argument is ignored, and the instance always gets kind 21.
     */
    public ValueProvider(Object obj) {
        this(21);
    }

    @Override
    public final boolean isEnabled(Object obj) {
        // Kinds 25 to 28 cast the argument to the type each one expects; every other kind,
        // including 21, reports enabled.
        switch (this.kind) {
            case 25:
                return ((CertCheckOutcome) obj).valid;
            case 26:
                return ((Boolean) obj).booleanValue();
            case 27:
                // A map with no entry for AppInstanceStatus.KEY, or with a null entry, counts as
                // disabled.
                EventRecord eventRecord = (EventRecord) ((Map) obj).get(app.instance.AppInstanceStatus.KEY);
                return eventRecord != null && eventRecord.enabled;
            case 28:
                return ((EventRecord) obj).enabled;
            default:
                return true;
        }
    }

    @Override
    public final Object getValue() {
        // Kinds 0 to 17 each read one value, and any other kind falls to the default reading.
        // Where a result is cast to int, a wider reading is narrowed before boxing.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(zznv.zzbf());
            case 1:
                return Integer.valueOf((int) zzpe.zzc());
            case 2:
                return Long.valueOf(zzog.zzb());
            case 3:
                return Integer.valueOf((int) zznv.zzn());
            case 4:
                return Integer.valueOf((int) zznv.zzc());
            case 5:
                return Long.valueOf(zznv.zzan());
            case 6:
                return Long.valueOf(zznv.zzbe());
            case 7:
                return Long.valueOf(zznv.zzbo());
            case 8:
                return Long.valueOf(zznv.zzbl());
            case 9:
                return Long.valueOf(zznv.zzf());
            case 10:
                return Long.valueOf(zznv.zzbq());
            case 11:
                return Long.valueOf(zznv.zzbn());
            case 12:
                return Integer.valueOf((int) zznv.zzas());
            case 13:
                return Long.valueOf(zzob.zzb());
            case 14:
                return Integer.valueOf((int) zznv.zzp());
            case 15:
                // Kind 15 returns the reading as is, with no boxing or conversion.
                return zznv.zzbr();
            case 16:
                return Integer.valueOf((int) zznv.zzu());
            case 17:
                return Long.valueOf(zzom.zzb());
            default:
                return Integer.valueOf((int) zznv.zzba());
        }
    }
}
