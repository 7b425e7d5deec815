// Stand-in for Play services' WorkAccount API object (play-services-auth-base, served only from
// Google Maven; the work-account service is a host not rebuilt here): zza() is the status of a
// failed call.
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

public class zzal {
    public static Status zza() {
        return new Status(13);
    }
}
