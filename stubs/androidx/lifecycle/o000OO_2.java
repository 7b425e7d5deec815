package androidx.lifecycle;

/**
 * Stand-in for AndroidX Lifecycle's ViewModelProvider.NewInstanceFactory (an AAR, obfuscated
 * name): OooO0O0 is the creation-extras key under which a model's key is passed.
 */
public final class o000OO_2 {
    public static final Object OooO0O0 = new Object();
}
