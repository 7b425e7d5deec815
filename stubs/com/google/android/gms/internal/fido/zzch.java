// Stand-in for play-services-fido's internal byte encoding (Google Maven only): the URL-safe
// Base64 form without padding that WebAuthn uses for binary values.
package com.google.android.gms.internal.fido;

import android.util.Base64;

public final class zzch {
    private static final zzch BASE64_URL = new zzch();

    public static zzch zzf() {
        return BASE64_URL;
    }

    public String zzg(byte[] bytes, int offset, int length) {
        return Base64.encodeToString(bytes, offset, length, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
