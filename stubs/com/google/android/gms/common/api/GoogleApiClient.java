// Stand-in for Play services' GoogleApiClient (play-services-base, served only from Google
// Maven): getAllClients() is the set of all clients made in the process; none is made here.
package com.google.android.gms.common.api;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class GoogleApiClient {
    private static final Set ALL_CLIENTS = Collections.newSetFromMap(new WeakHashMap());

    public static Set getAllClients() {
        return ALL_CLIENTS;
    }
}
