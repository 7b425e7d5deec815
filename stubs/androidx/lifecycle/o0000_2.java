// Stand-in for AndroidX Lifecycle's shared view-model initializer (lifecycle-viewmodel-savedstate,
// an AAR; obfuscated names): OooOO0o is the one initializer every such ViewModelInitializer
// entry gets; each call makes a new, empty holder of saved-state handles by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class o0000_2 {
    public static final Function1 OooOO0o = extras -> new LinkedHashMap<String, Object>();

    private o0000_2() {
    }
}
