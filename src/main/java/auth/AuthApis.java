package auth;

import com.google.android.gms.common.api.Api;

import client.ClientBuilderImpl;

/**
 * The sign-in APIs of the services.
 */
public final class AuthApis {
    /** Google Sign-In: sign-out and revoke-access calls go through it. */
    public static final Api SIGN_IN_API = new Api("Auth.GOOGLE_SIGN_IN_API", new ClientBuilderImpl(0), new Api.ClientKey());

    private AuthApis() {
    }
}
