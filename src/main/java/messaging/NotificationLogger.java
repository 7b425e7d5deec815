/*
 * Builds an analytics parameter bundle from a notification's analytics data and logs the named
 * event under origin "fcm" through the app's ConditionalPropertyApi component, dropping the event
 * with a warning when that component is absent.
 */
package messaging;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.common.AppInstance;
import app.measurement2.ConditionalPropertyApi;

/**
 * Logs notification events to analytics with origin "fcm", taking the campaign details from the
 * message's analytics data.
 */
public final class NotificationLogger {
    private NotificationLogger() {
    }

    /**
     * analyticsData must be non-null, since getString is called on it directly; each key read from
     * it is optional.
     */
    public static void logEvent(String event, Bundle analyticsData) {
        Bundle params = new Bundle();
        String campaignId = analyticsData.getString("google.c.a.c_id");
        if (campaignId != null) {
            params.putString("_nmid", campaignId);
        }
        String campaignName = analyticsData.getString("google.c.a.c_l");
        if (campaignName != null) {
            params.putString("_nmn", campaignName);
        }
        String label = analyticsData.getString("google.c.a.m_l");
        // Unlike the other fields, an empty label is skipped as well as a missing one.
        if (!TextUtils.isEmpty(label)) {
            params.putString("label", label);
        }
        String sentTime = analyticsData.getString("google.c.a.ts");
        if (sentTime != null) {
            // A value that is not a number or is out of int range, such as "12x" or "3000000000",
            // is only warned about; the event is still logged, without _nmt.
            try {
                params.putInt("_nmt", Integer.parseInt(sentTime));
            } catch (NumberFormatException e) {
                Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e);
            }
        }
        ConditionalPropertyApi analytics = AppInstance.getInstance().get(ConditionalPropertyApi.class);
        if (analytics == null) {
            Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing");
            return;
        }
        analytics.logEvent("fcm", event, params);
    }
}
