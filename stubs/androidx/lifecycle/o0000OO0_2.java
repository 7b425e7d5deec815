package androidx.lifecycle;

import java.util.LinkedHashMap;

/**
 * Stand-in for AndroidX Lifecycle's ViewModelStore (an AAR, obfuscated name): the view models by
 * key (OooO00o).
 */
public class o0000OO0_2 {
    public final LinkedHashMap OooO00o = new LinkedHashMap();
}
