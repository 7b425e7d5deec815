// Stand-in for Google Play services' measurement URL connection factory (play-services-
// measurement-base, not served from Maven Central): opens the URL's connection.
package com.google.android.gms.internal.measurement;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public final class zzda {
    private static final zzda INSTANCE = new zzda();

    public static zzda zza() {
        return INSTANCE;
    }

    /** The tag names the caller for traffic accounting; a plain connection has none. */
    public URLConnection zza(URL url, String tag) throws IOException {
        return url.openConnection();
    }
}
