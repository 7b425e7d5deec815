/*
 * Declares a marker interface that adds nothing to LifecycleOwner.
 */
package androidx.activity;

public interface o0OO00O_2 extends androidx.lifecycle.LifecycleOwner {
}
