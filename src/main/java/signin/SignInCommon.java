/*
 * Clears local sign-in state by wiping the account cache first, then checking the registered API
 * clients. The sign-out is reported to GoogleApiManager only when the client set is empty.
 */
package signin;

import android.content.Context;

import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Iterator;
import java.util.Set;

import app.log.TaggedLogger;

public abstract class SignInCommon {
    public static final TaggedLogger LOGGER = new TaggedLogger("GoogleSignInCommon");

    public static void clearAccountState(Context context) {
        SignInAccountCache.getInstance(context).clear();
        Set set = GoogleApiClient.getAllClients();
        // Locking the shared client set keeps other threads from changing it while it is iterated.
        synchronized (set) {
            // Signing out a registered client is not supported.
            Iterator iterator = set.iterator();
            if (iterator.hasNext()) {
                ((GoogleApiClient) iterator.next()).getClass();
                throw new UnsupportedOperationException();
            }
        }
        GoogleApiManager.reportSignOut();
    }
}
