package signin;

import android.os.Parcelable;

import com.google.android.gms.common.api.OooO0O0_2;

/**
 * A connected Google Sign-In client: the service it calls and the options it signs in with.
 */
public class CertCheckOutcome implements OooO0O0_2 {
    private final SignInServiceProxy service;
    public final Parcelable operation;

    public CertCheckOutcome(SignInServiceProxy service, Parcelable operation) {
        this.service = service;
        this.operation = operation;
    }

    public SignInServiceProxy getService() {
        return service;
    }
}
