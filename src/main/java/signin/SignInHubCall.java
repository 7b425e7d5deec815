/*
 * Holds the requested scopes for a background task started from SignInHubActivity.
 */
package signin;

import app.asynctask.AsyncTaskBase;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.Set;
import java.util.concurrent.Semaphore;

public final class SignInHubCall extends AsyncTaskBase {

    public final Set scopes;
    public final Semaphore semaphore;

    public SignInHubCall(SignInHubActivity activity, Set scopes) {
        super(activity);
        // Starting with zero permits makes the first acquire block until some thread calls
        // release.
        this.semaphore = new Semaphore(0);
        this.scopes = scopes;
    }
}
