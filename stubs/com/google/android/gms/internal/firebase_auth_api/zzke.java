// Stand-in for the hybrid-encryption config registration of the Tink copy shaded into
// firebase-auth (Google Maven only): zza() checks that the JCA serves what the hybrid keys use.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

public final class zzke {
    private zzke() {
    }

    public static void zza() throws GeneralSecurityException {
        KeyPairGenerator.getInstance("EC");
        KeyFactory.getInstance("EC");
        KeyAgreement.getInstance("ECDH");
        Mac.getInstance("HmacSHA256");
        Cipher.getInstance("AES/GCM/NoPadding");
    }
}
