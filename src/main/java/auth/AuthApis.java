package auth;

import com.google.android.gms.common.api.OooOOO0_2;
import com.google.android.gms.common.api.OooOOO_2;

import client.ClientBuilderImpl;

/**
 * The sign-in APIs of the services.
 */
public final class AuthApis {
    /** Google Sign-In: sign-out and revoke-access calls go through it. */
    public static final OooOOO_2 SIGN_IN_API = new OooOOO_2("Auth.GOOGLE_SIGN_IN_API", new ClientBuilderImpl(0), new OooOOO0_2());

    private AuthApis() {
    }
}
