/*
 * Binder-side dispatcher: zaa switches on the transaction code, reads each argument from data with
 * zac.zaa and the matching CREATOR, calls zac.zab, then writes a no-exception reply. Codes 3, 4,
 * 6, 7, 8 and 9 are accepted, and only code 8 acts on its argument, handing a ConnectionRequest to
 * the subclass's handler.
 */
package signin.parcel;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.SignInCoordinator;
import com.google.android.gms.common.api.internal.PostedStep;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

public abstract class SignInServiceStub extends zab implements SignInService {

    public SignInServiceStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean zaa(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 3:
                // Arguments are read in the order they were written, the ConnectionResult before
                // the ResolveResult; swapping the two reads would parse each with the wrong
                // CREATOR.
                ConnectionResult connectionResult = (ConnectionResult) zac.zaa(data, ConnectionResult.CREATOR);
                ResolveResult resolveResult = (ResolveResult) zac.zaa(data, ResolveResult.CREATOR);
                zac.zab(data);
                reply.writeNoException();
                return true;
            case 4:
                Status status = (Status) zac.zaa(data, Status.CREATOR);
                zac.zab(data);
                reply.writeNoException();
                return true;

            case 6:
                Status status1 = (Status) zac.zaa(data, Status.CREATOR);
                zac.zab(data);
                reply.writeNoException();
                return true;
            case 7:
                Status status2 = (Status) zac.zaa(data, Status.CREATOR);
                GoogleSignInAccount credential = (GoogleSignInAccount) zac.zaa(data, GoogleSignInAccount.CREATOR);
                zac.zab(data);
                reply.writeNoException();
                return true;
            case 8:
                ConnectionRequest request = (ConnectionRequest) zac.zaa(data, ConnectionRequest.CREATOR);
                zac.zab(data);
                // The request is handled later on the subclass's handler
                SignInCoordinator callbacks = (SignInCoordinator) this;
                PostedStep task = new PostedStep(3, callbacks, request);
                callbacks.handler.post(task);
                // The reply is written right after posting, before the PostedStep has run.
                reply.writeNoException();
                return true;
            case 9:
                ScopeListResult result = (ScopeListResult) zac.zaa(data, ScopeListResult.CREATOR);
                zac.zab(data);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
