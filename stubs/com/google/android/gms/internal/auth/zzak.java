// Stand-in for a Play services WorkAccount result (play-services-auth-base, served only from
// Google Maven): the status of one call.
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class zzak implements Result {
    private final Status status;

    public zzak(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
