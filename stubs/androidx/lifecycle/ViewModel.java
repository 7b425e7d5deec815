package androidx.lifecycle;

/**
 * Stand-in for AndroidX Lifecycle's ViewModel (lifecycle-viewmodel, an AAR):
 * onCleared is the onCleared hook, run when the model's store drops it.
 */
public abstract class ViewModel {
    public void onCleared() {
    }
}
