package androidx.lifecycle;

/**
 * Stand-in for AndroidX Lifecycle's LifecycleOwner (obfuscated name; the served lifecycle-common
 * jar has no such name): OooO0oO gives the owner's lifecycle.
 */
public interface o00Oo0_2 {
    oo000o_2 OooO0oO();
}
