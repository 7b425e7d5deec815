package app.signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.OooOOO_2;
import com.google.android.gms.common.api.OooO_2;
import com.google.android.gms.common.api.OooOo00_2;
import com.google.android.gms.common.api.OooOo_2;

import app.error.Availability;

import app.util.ConnectionUtils;

public final class AvailabilityClient extends OooOo_2 {
    /**
     * 1 means not yet resolved. The field is static, so the first result holds for every instance
     * for the life of the process.
     */
    public static int cachedAvailability = 1;

    public AvailabilityClient(Context context, Activity activity, OooOOO_2 builderContainerId, OooO_2 onErrorListener, OooOo00_2 builder) {
        super(context, activity, builderContainerId, onErrorListener, builder);
    }

    public final synchronized int resolveAvailability() {
        if (cachedAvailability == 1) {
            Context applicationContext = getApplicationContext();
            Availability fetch = Availability.INSTANCE;
            // Status 0 maps to 4.
            int status = fetch.checkAvailability(applicationContext, 12451000);
            if (status == 0) {
                cachedAvailability = 4;
            } else if (fetch.getErrorResolutionIntent(status, applicationContext, (String) null) != null || ConnectionUtils.getModuleVersion(applicationContext, "com.google.android.gms.auth.api.fallback") == 0) {
                cachedAvailability = 2;
            } else {
                cachedAvailability = 3;
            }
        }
        return cachedAvailability;
    }
}
