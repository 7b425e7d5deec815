// Stand-in for Play services' GoogleSignInOptions (play-services-auth, served only from Google
// Maven; sign-in is a service not rebuilt here): the options a sign-in is asked with, kept as
// given. OooOoO0 and OooOo are the limited and full games scopes, OooOo0o the OpenID scope.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;

public class GoogleSignInOptions {
    public static final Scope OooOoO0 = new Scope(1, "https://www.googleapis.com/auth/games_lite");
    public static final Scope OooOo = new Scope(1, "https://www.googleapis.com/auth/games");
    public static final Scope OooOo0o = new Scope(1, "openid");

    public final int version;
    public final ArrayList scopes;
    public final Account account;
    public final boolean forceCodeRequested;
    public final boolean idTokenRequested;
    public final boolean serverAuthRequested;
    public final String hostedDomain;
    public final String serverClientId;
    public final HashMap extensions;
    public final String accountName;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean forceCodeRequested,
                               boolean idTokenRequested, boolean serverAuthRequested, String hostedDomain,
                               String serverClientId, HashMap extensions, String accountName) {
        this.version = version;
        this.scopes = scopes;
        this.account = account;
        this.forceCodeRequested = forceCodeRequested;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthRequested = serverAuthRequested;
        this.hostedDomain = hostedDomain;
        this.serverClientId = serverClientId;
        this.extensions = extensions;
        this.accountName = accountName;
    }
}
