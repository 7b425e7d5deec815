/*
 * Collects sign-in settings in public mutable fields and turns them into GoogleSignInOptions.
 * build first edits the scope set and then copies it into a list for the options, so the builder's
 * set keeps those edits if build runs again.
 */
package app.signin;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class SignInOptionsBuilder {
    public Account account;
    public String accountName;
    public HashMap extensions;
    public boolean forceCodeRequested;
    public String hostedDomain;
    public HashSet scopes;
    public boolean serverAuthRequested;
    public String serverClientId;
    public boolean idTokenRequested;

    public SignInOptionsBuilder() {
        scopes = new HashSet();
        extensions = new HashMap();
    }

    public final GoogleSignInOptions build() {
        // When OooOoO0 is present, OooOo is dropped, so the two never reach the options together.
        Scope scope = GoogleSignInOptions.OooOoO0;
        HashSet hashSet = this.scopes;
        if (hashSet.contains(scope)) {
            Scope scope2 = GoogleSignInOptions.OooOo;
            if (hashSet.contains(scope2)) {
                hashSet.remove(scope2);
            }
        }
        // OooOo0o is added when forceCodeRequested is set, unless an account is given and the set
        // is empty. For example, no account and no scopes still adds it.
        if (this.forceCodeRequested && (this.account == null || !hashSet.isEmpty())) {
            hashSet.add(GoogleSignInOptions.OooOo0o);
        }
        // Copies the scopes so the options hold a list and not the builder's set. The account name
        // goes last, after the extensions.
        return new GoogleSignInOptions(3, new ArrayList(hashSet), this.account, this.forceCodeRequested,
                this.idTokenRequested, this.serverAuthRequested, this.hostedDomain, this.serverClientId,
                this.extensions, this.accountName);
    }

    // Leaves scopes and extensions unset.
    public SignInOptionsBuilder(int i) {
    }
}
