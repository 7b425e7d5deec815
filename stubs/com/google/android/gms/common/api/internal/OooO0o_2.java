// Stand-in for Play services' ApiMethodImpl (play-services-base, served only from Google Maven):
// one call of an API on a client; the call's reply hands its result to setResult.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.OooO0O0_2;
import com.google.android.gms.common.api.OooOOO_2;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.o000oOoO_2;

public abstract class OooO0o_2 {
    public final OooOOO_2 api;
    public final o000oOoO_2 client;
    /** The result once set, else null. */
    public Result result;

    public OooO0o_2(OooOOO_2 api, o000oOoO_2 client) {
        this.api = api;
        this.client = client;
    }

    public abstract Result createFailedResult(Status status);

    public abstract void doExecute(OooO0O0_2 client);

    public void setResult(Result result) {
        if (this.result != null) {
            throw new IllegalStateException("Result has already been set");
        }
        this.result = result;
    }
}
