// Stand-in for Firebase Auth's reCAPTCHA config: the providers for which reCAPTCHA is enforced.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class zzagt {
    private final Set<String> enforcedProviders;

    public zzagt(Collection<String> enforcedProviders) {
        this.enforcedProviders = new HashSet<>(enforcedProviders);
    }

    public boolean zzc(String provider) {
        return enforcedProviders.contains(provider);
    }
}
