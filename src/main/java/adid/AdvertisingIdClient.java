package adid;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Looks up the advertising id, which Google Play services provides. Play services is not
 * rebuilt here: without it the lookup fails with NameNotFoundException, and with it the id
 * service cannot be reached from here.
 */
public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static AdvertisingIdInfo getAdvertisingIdInfo(Context context) throws PackageManager.NameNotFoundException {
        context.getPackageManager().getPackageInfo("com.android.vending", 0);
        throw new IllegalStateException("The advertising id service of Google Play services is not available");
    }
}
