package androidx.lifecycle;

/**
 * Stand-in for AndroidX Lifecycle's LifecycleOwner (obfuscated name; the served lifecycle-common
 * jar has no such name): only the type is used here.
 */
public interface o00Oo0_2 {
}
