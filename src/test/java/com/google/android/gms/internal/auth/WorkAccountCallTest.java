package com.google.android.gms.internal.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import workaccount.AccountTransferServiceInterface;

/** Work-account calls sent to the service, and the results its callbacks hand back. */
@RunWith(RobolectricTestRunner.class)
public class WorkAccountCallTest {
    /** The service: records the call, and answers an add-account call with no account. */
    static final class Service extends Binder {
        int code;
        String name;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.google.android.gms.auth.account.IWorkAccountService");
            this.code = code;
            if (code == 2) {
                IBinder callback = data.readStrongBinder();
                name = data.readString();
                Parcel answer = Parcel.obtain();
                answer.writeInterfaceToken("com.google.android.gms.auth.account.IWorkAccountCallback");
                answer.writeInt(0);
                try {
                    callback.transact(1, answer, Parcel.obtain(), 0);
                } catch (android.os.RemoteException e) {
                    throw new IllegalStateException(e);
                }
            }
            reply.writeNoException();
            return true;
        }
    }

    @Test
    public void addAccountWithNoAccountBackFails() {
        Service service = new Service();
        zzae call = new zzae(new zzal(), null, null, "user@corp");
        call.doExecute(new zzam(new AccountTransferServiceInterface(service)));
        assertEquals(2, service.code);
        assertEquals("user@corp", service.name);
        zzai result = (zzai) call.result;
        assertEquals(13, result.getStatus().statusCode);
        assertNull(result.account);
    }

    @Test
    public void enablingTheAuthenticatorSucceedsAtOnce() {
        Service service = new Service();
        zzac call = new zzac(new zzal(), null, null, true);
        call.doExecute(new zzam(new AccountTransferServiceInterface(service)));
        assertEquals(1, service.code);
        assertEquals(Status.RESULT_SUCCESS, call.result.getStatus());

        zzag remove = new zzag(new zzal(), null, null, null);
        new zzaf(remove).zzc(true);
        assertEquals(Status.RESULT_SUCCESS, remove.result.getStatus());
    }
}
