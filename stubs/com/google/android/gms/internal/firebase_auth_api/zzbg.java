// Stand-in for the binary KeysetWriter of the Tink copy shaded into firebase-auth (Google Maven
// only): writes the keyset bytes to the stream.
package com.google.android.gms.internal.firebase_auth_api;

import java.io.OutputStream;

public final class zzbg {
    private zzbg() {
    }

    public static zzbz zza(OutputStream outputStream) {
        return keyset -> {
            outputStream.write(keyset);
            outputStream.flush();
        };
    }
}
