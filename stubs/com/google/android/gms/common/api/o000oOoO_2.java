// Stand-in for Play services' GoogleApiClient (play-services-base, served only from Google
// Maven): OooO00o is the set of all clients made in the process; none is made here.
package com.google.android.gms.common.api;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class o000oOoO_2 {
    public static final Set OooO00o = Collections.newSetFromMap(new WeakHashMap());
}
