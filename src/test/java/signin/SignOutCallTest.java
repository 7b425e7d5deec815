package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.GoogleApiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign-out and revoke-access calls, and clearing the stored sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SignOutCallTest {
    /** The sign-in service: answers each call on its callback with the given code and status. */
    static final class Service extends Binder {
        final int answerCode;
        final Status status;
        int code;

        Service(int answerCode, Status status) {
            this.answerCode = answerCode;
            this.status = status;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            data.enforceInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
            this.code = code;
            IBinder callback = data.readStrongBinder();
            Parcel answer = Parcel.obtain();
            answer.writeInterfaceToken("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
            answer.writeInt(1);
            status.writeToParcel(answer, 0);
            Parcel answerReply = Parcel.obtain();
            callback.transact(answerCode, answer, answerReply, 0);
            answerReply.readException();
            reply.writeNoException();
            return true;
        }
    }

    private static SignInServiceCall run(int operation, Service service) {
        SignInServiceCall call = new SignInServiceCall(null, operation);
        call.doExecute(new SignInClientImpl(
                new SignInServiceProxy(service, "com.google.android.gms.auth.api.signin.internal.ISignInService"), null));
        return call;
    }

    @Test
    public void signOutAndRevokeSendTheirCodesAndTakeTheAnswer() {
        Service signOut = new Service(102, new Status(0));
        assertEquals(0, run(0, signOut).result.getStatus().statusCode);
        assertEquals(102, signOut.code);
        Service revoke = new Service(103, new Status(16));
        assertEquals(16, run(1, revoke).result.getStatus().statusCode);
        assertEquals(103, revoke.code);
        assertThrows(UnsupportedOperationException.class, () -> run(1, new Service(102, new Status(0))));
    }

    @Test
    public void clearingTheAccountStateWipesTheStoreAndReportsTheSignOut() {
        Context context = RuntimeEnvironment.getApplication();
        SignInStorage.getInstance(context).preferences.edit().putString("defaultGoogleSignInAccount", "1").commit();
        int reported = GoogleApiManager.signOuts;
        SignInCommon.clearAccountState(context);
        assertFalse(SignInStorage.getInstance(context).preferences.contains("defaultGoogleSignInAccount"));
        assertEquals(reported + 1, GoogleApiManager.signOuts);
    }
}
