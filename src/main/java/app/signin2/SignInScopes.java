/*
 * Exposes one shared client builder; the static initializer constructs profile and email Scope
 * objects but stores neither.
 */
package app.signin2;

import com.google.android.gms.common.api.Scope;

import client.ClientBuilderImpl;

public abstract class SignInScopes {

    public static final ClientBuilderImpl CLIENT_OPTIONS = new ClientBuilderImpl(6);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
