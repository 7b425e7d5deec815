// Stand-in for Play services' advertising-id client (Play services is a host not rebuilt here):
// without the Play Store the lookup fails with NameNotFoundException, and with it the id service
// cannot be reached from here.
package adid;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AdvertisingIdClient {
    private AdvertisingIdClient() {
    }

    public static AdvertisingIdInfo getAdvertisingIdInfo(Context context) throws PackageManager.NameNotFoundException {
        context.getPackageManager().getPackageInfo("com.android.vending", 0);
        throw new IllegalStateException("The advertising id service of Google Play services is not available");
    }
}
