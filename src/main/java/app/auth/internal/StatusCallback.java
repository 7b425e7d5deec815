/*
 * Receives the Status describing why an auth operation failed.
 */
package app.auth.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public interface StatusCallback
{
    void onFailure(@NonNull Status status);
}
