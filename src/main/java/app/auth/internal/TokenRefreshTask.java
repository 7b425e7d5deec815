/*
 * Posted on the refresher's handler. Each run looks up the auth instance for the stored app name;
 * only when a user is signed in does it force a new access token and attach a failure listener
 * through CallbackAdapter.
 */
package app.auth.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import app.measurement.CallbackAdapter;

import app.util.ParcelWriter;
import app.common.AppInstance;

/**
 * Internal class responsible for refreshing the token.
 *
 */
public final class TokenRefreshTask implements Runnable
{
    @NonNull
    public final String appName;
    public final TokenRefresher owner;

    /**
     * The app name must be non-empty. It is resolved to an app again on every run instead of the
     * task holding the app itself.
     */
    public TokenRefreshTask(@NonNull TokenRefresher owner, @NonNull String appName)
    {
        this.owner = owner;
        ParcelWriter.checkNotEmpty(appName);
        this.appName = appName;
    }

    @Override
    public final void run()
    {
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(AppInstance.getInstance(appName));
        // Refreshes only when a user is signed in; otherwise the run ends without logging.
        if (firebaseAuth.getCurrentUser() != null)
        {
            // Passing true forces a new token even when the cached one is still valid.
            Task tokenTask = firebaseAuth.getAccessToken(true);
            TokenRefresher.logger.verbose("Token refreshing started");

            tokenTask.addOnFailureListener(new CallbackAdapter(this, 4));
        }
    }
}
