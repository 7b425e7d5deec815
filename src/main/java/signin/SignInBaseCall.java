package signin;

import com.google.android.gms.common.api.OooOOO_2;
import com.google.android.gms.common.api.internal.OooO0o_2;
import com.google.android.gms.common.api.o000oOoO_2;

/**
 * Shared base that binds each sign-in call to its API and client.
 */
public abstract class SignInBaseCall extends OooO0o_2 {
    public SignInBaseCall(OooOOO_2 api, o000oOoO_2 apiClient) {
        super(api, apiClient);
    }
}
