// Stand-in for Play services' WorkAccount client (play-services-auth-base, served only from Google
// Maven): the connected client, holding the service's interface.
package com.google.android.gms.internal.auth;

import android.os.IInterface;

import com.google.android.gms.common.api.OooO0O0_2;

public class zzam implements OooO0O0_2 {
    private final IInterface service;

    public zzam(IInterface service) {
        this.service = service;
    }

    public IInterface getService() {
        return service;
    }
}
