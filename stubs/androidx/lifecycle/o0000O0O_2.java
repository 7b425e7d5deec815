package androidx.lifecycle;

/**
 * Stand-in for AndroidX Lifecycle's ViewModel (lifecycle-viewmodel, an AAR; obfuscated name):
 * OooO00o is the onCleared hook, run when the model's store drops it.
 */
public abstract class o0000O0O_2 {
    public void OooO00o() {
    }
}
