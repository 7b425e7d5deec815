/*
 * Runs one of two sign-in service operations on a connected client. Operation 0 sends transaction
 * 102 with a mode-0 callback stub, and any other value sends 103 with a mode-1 stub. Each request
 * carries the stub and the client's options. The service's reply on the matching code then sets
 * this call's result.
 */
package signin;

import android.os.Parcel;

import auth.AuthApis;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.internal.auth_api.zba;
import com.google.android.gms.internal.auth_api.zbc;

public final class SignInServiceCall extends SignInBaseCall {

    public final int operation;

    public SignInServiceCall(GoogleApiClient apiClient, int operation) {
        super(AuthApis.SIGN_IN_API, apiClient);
        this.operation = operation;
    }

    /**
     * Status itself implements Result, so a failure is returned without wrapping.
     */
    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }

    @Override
    public final void doExecute(Api.AnyClient apiClientHandle) {
        switch (operation) {
            case 0:
                SignInClientImpl client = (SignInClientImpl) apiClientHandle;
                zba service = client.getService();
                // Mode 0 makes this stub accept only the 102 reply; a 103 reply to it throws.
                SignInCallbackStub signInCallbackStub = new SignInCallbackStub(this, 0);
                Parcel parcel = service.zba();
                zbc.zbd(parcel, signInCallbackStub);
                // Writes the client's sign-in options, not this call's operation.
                zbc.zbc(parcel, client.options);
                service.zbb(102, parcel);
                return;
            default:
                SignInClientImpl client2 = (SignInClientImpl) apiClientHandle;
                zba service2 = client2.getService();
                // Every operation value other than 0 lands here, so it is paired with the 103
                // reply.
                SignInCallbackStub signInCallbackStub2 = new SignInCallbackStub(this, 1);
                Parcel parcel2 = service2.zba();
                zbc.zbd(parcel2, signInCallbackStub2);
                zbc.zbc(parcel2, client2.options);
                service2.zbb(103, parcel2);
                return;
        }
    }
}
