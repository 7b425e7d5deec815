/*
 * Handles incoming binder transactions for the sign-in callback interface, chosen by transaction
 * code. Codes 102 and 103 each read a Status and hand it to the owning stub's SignInServiceCall.
 * The hand-off happens only when the stub's mode matches: mode 0 for 102 and mode 1 for 103. Any
 * other code is reported as unhandled.
 */
package signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth_api.zbb;
import com.google.android.gms.internal.auth_api.zbc;

public abstract class SignInCallbackBase extends zbb {
    public SignInCallbackBase(String str) {
        super(str);
    }

    @Override // com.google.android.gms.internal.auth_api.zbb
    public final boolean zba(int i, Parcel parcel, Parcel parcel2, int i2) {
        switch (i) {
            case 101:
                // Parcel reads are sequential, so the account must be read before the status, in
                // the order the sender wrote them.
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) zbc.zba(parcel, GoogleSignInAccount.CREATOR);
                Status status = (Status) zbc.zba(parcel, Status.CREATOR);
                zbc.zbb(parcel);
                throw new UnsupportedOperationException();
            case 102:
                Status status2 = (Status) zbc.zba(parcel, Status.CREATOR);
                zbc.zbb(parcel);
                // The cast requires this object to be a SignInCallbackStub; any other subclass
                // fails here with ClassCastException.
                SignInCallbackStub signInCallbackStub = (SignInCallbackStub) this;
                switch (signInCallbackStub.mode) {
                    case 0:
                        ((SignInServiceCall) signInCallbackStub.callback).setResult(status2);
                        break;
                    default:
                        throw new UnsupportedOperationException();
                }
                // Writing no exception marks the reply as successful before true is returned.
                parcel2.writeNoException();
                return true;
            case 103:
                Status status3 = (Status) zbc.zba(parcel, Status.CREATOR);
                zbc.zbb(parcel);
                SignInCallbackStub signInCallbackStub2 = (SignInCallbackStub) this;
                switch (signInCallbackStub2.mode) {
                    case 1:
                        ((SignInServiceCall) signInCallbackStub2.callback).setResult(status3);
                        break;
                    default:
                        throw new UnsupportedOperationException();
                }
                parcel2.writeNoException();
                return true;
            // Returning false leaves unknown transaction codes unhandled so the base class can
            // deal with them.
            default:
                return false;
        }
    }
}
