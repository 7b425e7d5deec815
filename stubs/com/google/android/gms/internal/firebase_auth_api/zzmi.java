// Stand-in for the AndroidKeysetManager of the Tink copy shaded into firebase-auth (Google Maven
// only): the builder reads the keyset from the named SharedPreferences entry, or generates one from
// the template and stores it, encrypted with an AES-GCM master key kept in the Android Keystore
// under the master key URI. The Android Keystore is the device's; where there is none (a JVM, or
// Robolectric) build() fails with its GeneralSecurityException.
package com.google.android.gms.internal.firebase_auth_api;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Loads or generates a single EC key pair sealed under an Android Keystore AES key, kept in a
 * storage format of its own rather than Tink's.
 */
public final class zzmi {
    private static final String KEYSTORE_URI_PREFIX = "android-keystore://";

    private final KeysetHandle keysetHandle;

    private zzmi(KeysetHandle keysetHandle) {
        this.keysetHandle = keysetHandle;
    }

    public KeysetHandle zza() {
        return keysetHandle;
    }

    public static final class zza {
        private Context context;
        private String keysetName;
        private String prefFileName;
        private zzkq template;
        private String masterKeyUri;

        public zza zza(Context context, String keysetName, String prefFileName) {
            this.context = context;
            this.keysetName = keysetName;
            this.prefFileName = prefFileName;
            return this;
        }

        public zza zza(zzkq template) {
            this.template = template;
            return this;
        }

        public zza zza(String masterKeyUri) {
            if (!masterKeyUri.startsWith(KEYSTORE_URI_PREFIX)) {
                throw new IllegalArgumentException("key URI must start with " + KEYSTORE_URI_PREFIX);
            }
            this.masterKeyUri = masterKeyUri;
            return this;
        }

        public zzmi zza() throws GeneralSecurityException, IOException {
            SecretKey masterKey = masterKey(masterKeyUri.substring(KEYSTORE_URI_PREFIX.length()));
            SharedPreferences prefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
            byte[] aad = keysetName.getBytes(StandardCharsets.UTF_8);
            String stored = prefs.getString(keysetName, null);
            if (stored != null) {
                // The stored value is Base64 of the IV followed by AES-GCM output over
                // length-prefixed PKCS#8 and X.509 bytes, with the keyset name as associated data.
                // Tink instead stores a hex-encoded encrypted keyset, so an entry written by the
                // real library will not load here.
                byte[] sealed = Base64.decode(stored, Base64.NO_WRAP);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, masterKey, new GCMParameterSpec(128, sealed, 0, 12));
                cipher.updateAAD(aad);
                DataInputStream in = new DataInputStream(
                        new ByteArrayInputStream(cipher.doFinal(sealed, 12, sealed.length - 12)));
                byte[] privateBytes = new byte[in.readInt()];
                in.readFully(privateBytes);
                byte[] publicBytes = new byte[in.readInt()];
                in.readFully(publicBytes);
                KeyFactory factory = KeyFactory.getInstance("EC");
                PrivateKey privateKey = factory.generatePrivate(new PKCS8EncodedKeySpec(privateBytes));
                ECPublicKey publicKey =
                        (ECPublicKey) factory.generatePublic(new X509EncodedKeySpec(publicBytes));
                // The AES key size comes from the builder's template, not from the stored keyset
                // as in Tink, so a changed template changes how this key pair decrypts.
                return new zzmi(new KeysetHandle(privateKey, publicKey, template));
            }
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec(template.curve));
            KeyPair pair = generator.generateKeyPair();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            byte[] privateBytes = pair.getPrivate().getEncoded();
            byte[] publicBytes = pair.getPublic().getEncoded();
            out.writeInt(privateBytes.length);
            out.write(privateBytes);
            out.writeInt(publicBytes.length);
            out.write(publicBytes);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, masterKey);
            cipher.updateAAD(aad);
            byte[] body = cipher.doFinal(bytes.toByteArray());
            byte[] iv = cipher.getIV();
            byte[] sealed = Arrays.copyOf(iv, iv.length + body.length);
            System.arraycopy(body, 0, sealed, iv.length, body.length);
            if (!prefs.edit().putString(keysetName, Base64.encodeToString(sealed, Base64.NO_WRAP)).commit()) {
                throw new IOException("Failed to write to SharedPreferences");
            }
            return new zzmi(new KeysetHandle(pair.getPrivate(), (ECPublicKey) pair.getPublic(), template));
        }

        private static SecretKey masterKey(String alias) throws GeneralSecurityException, IOException {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (!keyStore.containsAlias(alias)) {
                KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                generator.init(new KeyGenParameterSpec.Builder(alias,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setKeySize(256)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build(), new SecureRandom());
                generator.generateKey();
            }
            return (SecretKey) keyStore.getKey(alias, null);
        }
    }
}
