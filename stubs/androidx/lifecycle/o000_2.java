package androidx.lifecycle;

/**
 * Stand-in for AndroidX Lifecycle's ViewModelStoreOwner (an AAR, obfuscated name): OooO0o gives
 * the owner's store.
 */
public interface o000_2 {
    o0000OO0_2 OooO0o();
}
