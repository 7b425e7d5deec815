package com.google.android.gms.common.api.internal;

import android.os.Handler;

import signin.parcel.ConnectionRequest;
import signin.parcel.SignInServiceStub;

/**
 * The client side of a sign-in with the services: the services' answers arrive on a binder
 * thread and are handled on OooOOO0's thread.
 */
public abstract class o000O000_2 extends SignInServiceStub {
    public final Handler OooOOO0;

    public o000O000_2(Handler handler) {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
        this.OooOOO0 = handler;
    }

    /** Handles the services' answer to the sign-in. */
    public abstract void OooO00o(ConnectionRequest response);
}
