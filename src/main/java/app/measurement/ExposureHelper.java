package app.measurement;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdq;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.List;
import java.util.zip.GZIPOutputStream;

/**
 * Helpers for event parameters: screen details, engagement time, screen ids.
 */
public final class ExposureHelper extends CoreComponent {
    public final SecureRandom random = new SecureRandom();

    public ExposureHelper(MeasurementContext context) {
        super(context);
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }

    /**
     * Puts the screen's name ("_sn"), class ("_sc") and id ("_si") into the parameters, unless a
     * screen class is there already and overwrite is off. A null screen with overwrite on removes
     * them.
     */
    public static void addScreenParams(ScreenInfo screen, Bundle params, boolean overwrite) {
        if (params == null) {
            return;
        }
        if (screen != null && (overwrite || !params.containsKey("_sc"))) {
            if (screen.name != null) {
                params.putString("_sn", screen.name);
            } else {
                params.remove("_sn");
            }
            if (screen.referrerName != null) {
                params.putString("_sc", screen.referrerName);
            } else {
                params.remove("_sc");
            }
            params.putLong("_si", screen.id);
        } else if (screen == null && overwrite) {
            params.remove("_sn");
            params.remove("_sc");
            params.remove("_si");
        }
    }

    /** True when the launch came from a Google search surface, by the intent's referrer name. */
    public static boolean isSearchIntent(Intent intent) {
        String referrer = intent.getStringExtra("android.intent.extra.REFERRER_NAME");
        return "android-app://com.google.android.googlequicksearchbox/https/www.google.com".equals(referrer)
                || "https://www.google.com".equals(referrer)
                || "android-app://com.google.appcrawler".equals(referrer);
    }

    /** Adds the engagement time to "_et" in the parameters. */
    public final void addElapsedTime(Bundle params, long elapsedMillis) {
        long present = params.getLong("_et");
        if (present != 0) {
            getLogger().cautionLogger.log("Params already contained engagement", present);
        }
        params.putLong("_et", elapsedMillis + present);
    }

    /** A new random screen id. */
    public final long generateScreenId() {
        return this.random.nextLong();
    }

    /**
     * The parameters of an event as they are sent: a copy without null values, and without names
     * outside allowed when a list is given. A null bundle gives null.
     */
    public final Bundle createEvent(String name, Bundle params, List<String> allowed, boolean fromApp) {
        if (params == null) {
            return null;
        }
        Bundle event = new Bundle(params);
        for (String key : params.keySet()) {
            if (params.get(key) == null || (allowed != null && !allowed.contains(key))) {
                getLogger().verboseLogger.log("Dropping event parameter", name, key);
                event.remove(key);
            }
        }
        return event;
    }

    /** The bytes gzip-compressed; a failure is logged and thrown. */
    public final byte[] gzip(byte[] data) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            GZIPOutputStream gzip = new GZIPOutputStream(bytes);
            gzip.write(data);
            gzip.close();
            bytes.close();
            return bytes.toByteArray();
        } catch (IOException e) {
            getLogger().errorLogger.log("Failed to gzip content", e);
            throw e;
        }
    }

    /** Hands the value to the receiver as {"r": value}; a failure is logged. */
    public final void setValue(zzdq receiver, boolean value) {
        Bundle result = new Bundle();
        result.putBoolean("r", value);
        deliver(receiver, result);
    }

    public final void setValue(zzdq receiver, String value) {
        Bundle result = new Bundle();
        result.putString("r", value);
        deliver(receiver, result);
    }

    private void deliver(zzdq receiver, Bundle result) {
        try {
            receiver.zza(result);
        } catch (RemoteException e) {
            getLogger().cautionLogger.log("Error returning value to wrapper", e);
        }
    }
}
