/*
 * Decides once per process whether sign-in can proceed and keeps the result in a static field, so
 * every instance shares it.
 */
package app.signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import app.error.Availability;

import app.util.ModuleVersions;

public final class AvailabilityClient extends GoogleApi {
    /**
     * The value 1 means not yet resolved, and any call to resolveAvailability replaces it with 2,
     * 3 or 4.
     */
    public static int cachedAvailability = 1;

    public AvailabilityClient(Context context, Activity activity, Api api, Api.ApiOptions options, GoogleApi.Settings settings) {
        super(context, activity, api, options, settings);
    }

    public final synchronized int resolveAvailability() {
        if (cachedAvailability == 1) {
            Context applicationContext = getApplicationContext();
            Availability fetch = Availability.INSTANCE;
            int status = fetch.checkAvailability(applicationContext, 12451000);
            // A status of 0 gives 4. A nonzero status gives 2 when a resolution intent exists or
            // the fallback module's version is 0, and 3 otherwise.
            if (status == 0) {
                cachedAvailability = 4;
            } else if (fetch.getErrorResolutionIntent(status, applicationContext, (String) null) != null || ModuleVersions.getModuleVersion(applicationContext, "com.google.android.gms.auth.api.fallback") == 0) {
                cachedAvailability = 2;
            } else {
                cachedAvailability = 3;
            }
        }
        return cachedAvailability;
    }
}
