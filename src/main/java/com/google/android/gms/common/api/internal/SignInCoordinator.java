package com.google.android.gms.common.api.internal;

import android.os.Handler;

import signin.parcel.ConnectionRequest;
import signin.parcel.SignInServiceStub;

/**
 * The client side of a sign-in with the services: the services' answers arrive on a binder
 * thread and are handled on the handler's thread.
 */
public abstract class SignInCoordinator extends SignInServiceStub {
    public final Handler handler;

    public SignInCoordinator(Handler handler) {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
        this.handler = handler;
    }

    /** Handles the services' answer to the sign-in. */
    public abstract void handleSignInResponse(ConnectionRequest response);
}
