/*
 * run logs the referrer when present. Then, only for a newly created activity, it copies each
 * non-empty campaign query value into a Bundle under its paired name, and logs that Bundle with
 * source as the origin.
 */
package androidx.fragment.app;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.measurement.ActivityScreenCallbacks;
import app.measurement.MeasurementFrontend;

/**
 * Handles the launch URI of a newly created activity on the measurement worker: its utm
 * parameters and gclid become a "_cmp" (campaign) event with the given origin.
 */
public final class CampaignReporter implements Runnable {
    /**
     * QUERY_KEYS and PARAM_KEYS are paired by index, so both must keep the same length and order;
     * utm_source at index 1 becomes "source".
     */
    private static final String[] QUERY_KEYS = {"utm_campaign", "utm_source", "utm_medium", "utm_term", "utm_content", "gclid"};
    private static final String[] PARAM_KEYS = {"campaign", "source", "medium", "term", "content", "gclid"};
    public final ActivityScreenCallbacks callbacks;
    public final boolean newInstance;
    public final Uri uri;
    public final String source;
    public final String referrer;

    public CampaignReporter(ActivityScreenCallbacks callbacks, boolean newInstance, Uri uri, String source, String referrer) {
        this.callbacks = callbacks;
        this.newInstance = newInstance;
        this.uri = uri;
        this.source = source;
        this.referrer = referrer;
    }

    @Override
    public final void run() {
        MeasurementFrontend tracker = (MeasurementFrontend) this.callbacks.target;
        if (!TextUtils.isEmpty(this.referrer)) {
            tracker.getLogger().verboseLogger.log("Activity created with referrer", this.referrer);
        }
        // A recreated activity was counted when it was first created.
        if (!this.newInstance) {
            return;
        }
        Bundle campaign = new Bundle();
        for (int i = 0; i < QUERY_KEYS.length; i++) {
            String value = this.uri.getQueryParameter(QUERY_KEYS[i]);
            // Missing and empty values are both dropped.
            if (!TextUtils.isEmpty(value)) {
                campaign.putString(PARAM_KEYS[i], value);
            }
        }
        // With none of the six parameters present, only a verbose line is logged and no event is
        // sent.
        if (campaign.isEmpty()) {
            tracker.getLogger().verboseLogger.log("Activity created with data 'referrer' without required params");
            return;
        }
        // For example, ?utm_source=x&gclid=y ends as source=x, gclid=y and _cis=intent.
        campaign.putString("_cis", "intent");
        tracker.logEvent(this.source, "_cmp", campaign);
    }
}
