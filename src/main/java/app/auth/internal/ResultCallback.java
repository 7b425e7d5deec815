/*
 * Receives a successful auth response together with the user it applies to, which may be null.
 */
package app.auth.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.firebase_auth_api.zzagw;

import app.auth.AbstractUser;

public interface ResultCallback
{
    void dispatch(@NonNull zzagw response, @Nullable AbstractUser user);
}
