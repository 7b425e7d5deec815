// Stand-in for play-services-fido's internal immutable list factory (Google Maven only).
package com.google.android.gms.internal.fido;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class zzbc {
    private zzbc() {
    }

    public static List<Object> zzk(Object first, Object second) {
        return Collections.unmodifiableList(Arrays.asList(first, second));
    }
}
