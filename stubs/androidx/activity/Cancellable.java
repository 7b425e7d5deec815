package androidx.activity;

/**
 * Stand-in for AndroidX Activity's Cancellable (androidx.activity, an AAR): something that can be
 * called off.
 */
public interface Cancellable {
    void cancel();
}
