package androidx.lifecycle;

/**
 * Stand-in for AndroidX Lifecycle's ViewModelStoreOwner (an AAR): getViewModelStore
 * gives the owner's store.
 */
public interface ViewModelStoreOwner {
    o0000OO0_2 getViewModelStore();
}
