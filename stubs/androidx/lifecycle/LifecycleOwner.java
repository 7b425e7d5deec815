package androidx.lifecycle;

/**
 * Stand-in for AndroidX Lifecycle's LifecycleOwner: getLifecycle gives the owner's lifecycle.
 */
public interface LifecycleOwner {
    LifecycleRegistry getLifecycle();
}
