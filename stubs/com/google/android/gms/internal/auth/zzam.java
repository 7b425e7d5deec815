// Stand-in for Play services' WorkAccount client (play-services-auth-base, served only from Google
// Maven): the connected client, holding the service's interface.
package com.google.android.gms.internal.auth;

import android.os.IInterface;

import com.google.android.gms.common.api.Api;

public class zzam implements Api.AnyClient {
    private final IInterface service;

    public zzam(IInterface service) {
        this.service = service;
    }

    public IInterface getService() {
        return service;
    }
}
