/*
 * Binder proxy for the sign-in service that passes the binder and its interface descriptor to its
 * base class.
 */
package signin;

import android.os.IBinder;

import com.google.android.gms.internal.auth_api.zba;

public final class SignInServiceProxy extends zba {
    public SignInServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
