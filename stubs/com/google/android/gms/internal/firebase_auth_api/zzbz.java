// Stand-in for the KeysetWriter of the Tink copy shaded into firebase-auth (Google Maven only).
package com.google.android.gms.internal.firebase_auth_api;

import java.io.IOException;

public interface zzbz {
    void zza(byte[] keyset) throws IOException;
}
