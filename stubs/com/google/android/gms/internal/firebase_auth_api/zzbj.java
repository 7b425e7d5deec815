// Stand-in for the HybridDecrypt primitive of the Tink copy shaded into firebase-auth (Google
// Maven only): zza(ciphertext, contextInfo) gives the plaintext.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

public interface zzbj {
    byte[] zza(byte[] ciphertext, byte[] contextInfo) throws GeneralSecurityException;
}
