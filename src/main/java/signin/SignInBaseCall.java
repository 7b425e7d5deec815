/*
 * Common base for sign-in API calls that passes the API and client straight to ApiMethodImpl.
 */
package signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.GoogleApiClient;

public abstract class SignInBaseCall extends BaseImplementation.ApiMethodImpl {
    public SignInBaseCall(Api api, GoogleApiClient apiClient) {
        super(api, apiClient);
    }
}
