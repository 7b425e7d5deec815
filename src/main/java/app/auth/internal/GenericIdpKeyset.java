/*
 * Loads a keyset handle for one app id through the zzmi builder, giving it the context, a name
 * built from the app id and an android-keystore URI built from the app id. getInstance keeps one
 * shared instance and replaces it when asked for a different app id. serializeKeyset exports the
 * keyset as URL-safe Base64, and decrypt turns URL-safe Base64 ciphertext into UTF-8 text. Both
 * lock on the handle while using it, and both return null when loading failed or the operation
 * throws one of the exceptions they catch.
 */
package app.auth.internal;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.firebase_auth_api.zzbg;
import com.google.android.gms.internal.firebase_auth_api.zzbj;
import com.google.android.gms.internal.firebase_auth_api.zzbz;
import com.google.android.gms.internal.firebase_auth_api.zzke;
import com.google.android.gms.internal.firebase_auth_api.zzkh;
import com.google.android.gms.internal.firebase_auth_api.zzkq;
import com.google.android.gms.internal.firebase_auth_api.zzmi;
import com.google.android.gms.internal.firebase_auth_api.zzp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

public final class GenericIdpKeyset
{
    /**
     * Read and replaced by getInstance without any locking.
     */
    public static GenericIdpKeyset instance;
    @NonNull
    public final String appId;
    @Nullable
    public final zzmi keysetHandle;

    /**
     * Does not throw on a failed load: a GeneralSecurityException or IOException leaves
     * keysetHandle null, and the later methods then return null.
     */
    public GenericIdpKeyset(@NonNull Context context, @NonNull String appId)
    {
        this.appId = appId;
        zzmi keysetHandle;

        try
        {
            zzke.zza();
            zzmi.zza builder = new zzmi.zza().zza(
                    context, "GenericIdpKeyset", String.format("com.google.firebase.auth.api.crypto.%s", appId))
                    .zza(zzkq.zza);
            builder.zza(String.format("android-keystore://firebear_master_key_id.%s", appId));
            keysetHandle = builder.zza();
        } catch (GeneralSecurityException | IOException exception)
        {
            keysetHandle = null;
            exception.getMessage();
        }

        this.keysetHandle = keysetHandle;
    }

    @NonNull
    public static GenericIdpKeyset getInstance(@NonNull Context context, @NonNull String appId)
    {
        // A new instance is built when none exists or when zzp.zza reports that the stored and
        // requested app ids do not match. The new instance replaces the shared one.
        GenericIdpKeyset keyset = instance;
        if (keyset == null || !zzp.zza(keyset.appId, appId))
        {
            instance = new GenericIdpKeyset(context, appId);
        }
        return instance;
    }

    @Nullable
    public final String serializeKeyset()
    {
        if (keysetHandle == null)
        {
            return null;
        }
        // The keyset is written into an in-memory buffer through the writer from zzbg.zza. A
        // security or IO failure returns null rather than partial output.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        zzbz keysetWriter = zzbg.zza(byteArrayOutputStream);

        try
        {
            // Locking on the handle keeps this export from running at the same time as decrypt on
            // the same handle.
            synchronized (keysetHandle)
            {
                keysetHandle.zza().zza().zza(keysetWriter);
            }
        } catch (GeneralSecurityException | IOException exception)
        {
            exception.getMessage();
            return null;
        }

        // URL_SAFE without NO_WRAP leaves line breaks in the encoded text every 76 characters.
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.URL_SAFE);
    }

    @Nullable
    public final String decrypt(@NonNull String encryptedPayload)
    {
        if (keysetHandle == null)
        {
            return null;
        }
        try
        {
            synchronized (keysetHandle)
            {
                zzbj cipher = keysetHandle.zza().zza(zzkh.zza(), zzbj.class);

                // The payload is Base64-decoded as URL-safe and the plaintext read as UTF-8.
                // Malformed Base64 is not among the caught exceptions.
                return new String(cipher.zza(Base64.decode(encryptedPayload, Base64.URL_SAFE), null), "UTF-8");
            }
        } catch (GeneralSecurityException | UnsupportedEncodingException exception)
        {
            // A decryption failure returns null, the same as a missing keyset, so callers cannot
            // tell the two cases apart.
            exception.getMessage();
            return null;
        }
    }
}
