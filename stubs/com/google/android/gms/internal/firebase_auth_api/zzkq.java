// Stand-in for a key template of the Tink copy shaded into firebase-auth (Google Maven only):
// zza is the ECIES P-256 / HKDF-HMAC-SHA256 / AES-128-GCM hybrid template.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzkq {
    public static final zzkq zza = new zzkq("secp256r1", 16);

    final String curve;
    final int aesKeySize;

    private zzkq(String curve, int aesKeySize) {
        this.curve = curve;
        this.aesKeySize = aesKeySize;
    }
}
