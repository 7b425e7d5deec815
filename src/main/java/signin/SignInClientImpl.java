package signin;

import android.os.Parcelable;

import com.google.android.gms.common.api.Api;

/**
 * A connected Google Sign-In client: the service it calls and the options it signs in with.
 */
public class SignInClientImpl implements Api.AnyClient {
    private final SignInServiceProxy service;
    public final Parcelable options;

    public SignInClientImpl(SignInServiceProxy service, Parcelable options) {
        this.service = service;
        this.options = options;
    }

    public SignInServiceProxy getService() {
        return service;
    }
}
