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

    /**
     * Changes this builder's own scope set, so the changes stay in place if build is called again.
     */
    public final GoogleSignInOptions build() {
        boolean z;

        Scope scope = GoogleSignInOptions.OooOoO0;
        HashSet hashSet = this.scopes;
        // When OooOoO0 is present, OooOo is dropped from the set.
        if (hashSet.contains(scope)) {
            Scope scope2 = GoogleSignInOptions.OooOo;
            if (hashSet.contains(scope2)) {
                hashSet.remove(scope2);
            }
        }
        // Forcing a code adds OooOo0o when there is no account or when other scopes are already
        // requested.
        if (this.forceCodeRequested && (this.account == null || !hashSet.isEmpty())) {
            hashSet.add(GoogleSignInOptions.OooOo0o);
        }
        // Copies the scopes so the options hold a list and not the builder's set.
        ArrayList arrayList = new ArrayList(hashSet);
        String str = this.accountName;
        Account account = this.account;
        boolean z2 = this.forceCodeRequested;
        z = this.idTokenRequested;
        boolean z3 = this.serverAuthRequested;
        String str2 = this.hostedDomain;
        String str3 = this.serverClientId;
        HashMap hashMap = this.extensions;
        // The account name goes last, after the extensions.
        return new GoogleSignInOptions(3, arrayList, account, z2, z, z3, str2, str3, hashMap, str);
    }

    // Leaves scopes and extensions unset.
    public SignInOptionsBuilder(int i) {
    }
}
