// Stand-in for the KeysetHandle of the Tink copy shaded into firebase-auth (Google Maven only):
// one ECIES P-256 key pair. zza() gives the public half; zza(writer) writes a public keyset
// (X.509 key bytes); zza(config, zzbj.class) gives the hybrid decrypter of a private keyset:
// ciphertext = ephemeral uncompressed point (65 bytes) || IV (12) || AES-GCM ciphertext and tag,
// key = HKDF-SHA256(ephemeral point || ECDH secret, no salt, contextInfo).
package com.google.android.gms.internal.firebase_auth_api;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Holds one raw JCA key pair rather than a keyset of keys with IDs and a primary key, as Tink's
 * KeysetHandle does.
 */
public final class KeysetHandle {
    private final PrivateKey privateKey;
    private final ECPublicKey publicKey;
    private final zzkq template;

    KeysetHandle(PrivateKey privateKey, ECPublicKey publicKey, zzkq template) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.template = template;
    }

    public KeysetHandle zza() {
        return new KeysetHandle(null, publicKey, template);
    }

    public void zza(zzbz writer) throws GeneralSecurityException, IOException {
        if (privateKey != null) {
            throw new GeneralSecurityException("keyset contains secret key material");
        }
        // Writes only the bare X.509 public key, where Tink writes a serialized keyset holding key
        // IDs and parameters.
        writer.zza(publicKey.getEncoded());
    }

    public <P> P zza(zzkh config, Class<P> primitive) throws GeneralSecurityException {
        // The config argument is ignored, and only a private handle's decrypter is given; Tink
        // would also give an encrypter for a public handle.
        if (primitive != zzbj.class || privateKey == null) {
            throw new GeneralSecurityException("no primitive " + primitive.getName() + " in keyset");
        }
        return primitive.cast((zzbj) this::decrypt);
    }

    private byte[] decrypt(byte[] ciphertext, byte[] contextInfo) throws GeneralSecurityException {
        int pointSize = 65;
        if (ciphertext == null || ciphertext.length < pointSize + 12 + 16 || ciphertext[0] != 4) {
            throw new GeneralSecurityException("ciphertext too short or malformed");
        }
        byte[] point = Arrays.copyOf(ciphertext, pointSize);
        ECPoint ephemeral = new ECPoint(new BigInteger(1, Arrays.copyOfRange(point, 1, 33)),
                new BigInteger(1, Arrays.copyOfRange(point, 33, pointSize)));
        PublicKey ephemeralKey = KeyFactory.getInstance("EC")
                .generatePublic(new ECPublicKeySpec(ephemeral, publicKey.getParams()));
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(privateKey);
        agreement.doPhase(ephemeralKey, true);
        byte[] shared = agreement.generateSecret();
        byte[] ikm = new byte[pointSize + shared.length];
        System.arraycopy(point, 0, ikm, 0, pointSize);
        System.arraycopy(shared, 0, ikm, pointSize, shared.length);
        byte[] key = hkdf(ikm, contextInfo == null ? new byte[0] : contextInfo, template.aesKeySize);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                new GCMParameterSpec(128, ciphertext, pointSize, 12));
        return cipher.doFinal(ciphertext, pointSize + 12, ciphertext.length - pointSize - 12);
    }

    private static byte[] hkdf(byte[] ikm, byte[] info, int size) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(new byte[32], "HmacSHA256"));
        byte[] prk = mac.doFinal(ikm);
        mac.init(new SecretKeySpec(prk, "HmacSHA256"));
        mac.update(info);
        mac.update((byte) 1);
        return Arrays.copyOf(mac.doFinal(), size);
    }
}
