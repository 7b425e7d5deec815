package app.signin2;

import com.google.android.gms.common.api.Scope;

import client.ClientKey;

public abstract class SignInScopes {

    /**
     * Created once when the class loads and shared by all callers.
     */
    public static final ClientKey CLIENT_OPTIONS = new ClientKey(6);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
