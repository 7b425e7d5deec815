package signin;

import android.os.Parcelable;

import com.google.android.gms.common.api.OooO0O0_2;

/**
 * A connected Google Sign-In client: the service it calls and the options it signs in with.
 */
public class SignInClientImpl implements OooO0O0_2 {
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
